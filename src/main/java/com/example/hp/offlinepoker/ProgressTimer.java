/*
 * Fills MainActivity's progress display over 15 seconds, adding 0.005 on each 75 ms tick. That is
 * about 200 ticks, or 1.0 in total. When time runs out, it pauses all sounds.
 */
package com.example.hp.offlinepoker;

import android.os.CountDownTimer;

final class ProgressTimer extends CountDownTimer {
    int tickCount = 0;
    final MainActivity activity;

    ProgressTimer(MainActivity activity) {
        super(15000L, 75L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        GameUtil.pauseAllSounds();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ++tickCount;
        activity.progressValue += 0.005;
        MainActivity.updateProgress(this.activity);
    }
}
