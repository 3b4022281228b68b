/*
 * Holds app-wide static state shared by the game screens: screen size, a typeface, a message code
 * and nine MediaPlayers. The scale helpers map sizes from a 720 by 1280 layout onto the screen and
 * need screenWidth and screenHeight set first. animateClick and pauseAllSounds act on the views
 * and players the callers supply or assign.
 */
package com.example.hp.offlinepoker;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

public final class GameUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static int scaledWidth;
    public static int scaledHeight;
    public static Typeface typeface;
    public static int coinUpdateMessage = 123;

    /**
     * Integer arithmetic truncates: on a 1080-wide screen, scaleWidth(100) is 1080 * 100 / 720 =
     * 150.
     */
    public static int scaleWidth(int originalValue) {
        return (screenWidth * originalValue) / 720;
    }

    public static int scaleHeight(int originalValue) {
        return (screenHeight * originalValue) / 1280;
    }

    /**
     * Scales the height to the screen and derives the width from it, keeping the aspect ratio;
     * with screenHeight 1920, a 100 by 200 image becomes 150 by 300. originalHeight must not be
     * zero.
     */
    public static void updateScaledSize(int originalHeight, int originalWidth) {
        scaledHeight = (screenHeight * originalHeight) / 1280;
        scaledWidth = (scaledHeight * originalWidth) / originalHeight;
    }

    /**
     * Fades from 60% to full opacity over 500 ms, slowing toward the end.
     */
    public static void animateClick(View view) {

        AlphaAnimation animation1 = new AlphaAnimation(0.6f, 1.0f);
        animation1.setInterpolator(new DecelerateInterpolator());
        animation1.setDuration(500);
        view.startAnimation(animation1);

    }

    public static MediaPlayer tickSound;
    public static MediaPlayer cardSound;
    public static MediaPlayer chipSound;
    public static MediaPlayer turnSound;
    public static MediaPlayer clickSound;
    public static MediaPlayer dealSound;
    public static MediaPlayer mediaPlayerL;
    public static MediaPlayer mediaPlayerM;
    public static MediaPlayer mediaPlayerN;

    /**
     * Calls isPlaying on all nine players, so each must be assigned first.
     */
    public static void pauseAllSounds() {
        if (tickSound.isPlaying()) tickSound.pause();
        if (chipSound.isPlaying()) chipSound.pause();
        if (cardSound.isPlaying()) cardSound.pause();
        if (turnSound.isPlaying()) turnSound.pause();
        if (clickSound.isPlaying()) clickSound.pause();
        if (dealSound.isPlaying()) dealSound.pause();
        if (mediaPlayerL.isPlaying()) mediaPlayerL.pause();
        if (mediaPlayerM.isPlaying()) mediaPlayerM.pause();
        if (mediaPlayerN.isPlaying()) mediaPlayerN.pause();
    }

}
