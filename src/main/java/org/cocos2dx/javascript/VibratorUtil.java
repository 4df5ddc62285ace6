/*
 * Drives the system Vibrator.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Vibrator;

public class VibratorUtil {

    private Vibrator mVibrator;

    public VibratorUtil(Activity activity) {
        mVibrator = activity.getSystemService(Vibrator.class);
    }

    /**
     * The pattern alternates wait and buzz times in milliseconds, so {0, 50} buzzes 50 ms at once.
     * A repeat of -1 plays the pattern once.
     */
    public void startVibratorForRepeat(long[] pattern, int repeat) {
        mVibrator.vibrate(pattern, repeat);
    }
}
