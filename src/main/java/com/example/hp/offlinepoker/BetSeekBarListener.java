/*
 * Keeps raiseTo in step with the bet slider and shows it in amountView as a dollar figure with
 * thousands separators. Both are rewritten on every progress change, whether the change came from
 * the user or from code.
 */
package com.example.hp.offlinepoker;

import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DecimalFormat;

final class BetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;
    final TextView amountView;

    BetSeekBarListener(MainActivity activity, TextView amountView) {
        this.activity = activity;
        this.amountView = amountView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is an offset above minRaiseTo, so progress 0 means exactly minRaiseTo. For
        // example, 200 + 50 stores 250 in raiseTo.
        this.activity.raiseTo = this.activity.minRaiseTo + progress;
        // Groups digits by thousands, so 1250000 displays as $1,250,000.
        String formatted = (new DecimalFormat("#,###,###")).format(this.activity.raiseTo);
        this.amountView.setText("$" + formatted);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
