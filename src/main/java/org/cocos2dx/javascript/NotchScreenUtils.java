/*
 * Reports a notch whenever the default display has any cutout at all.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

public class NotchScreenUtils {

    public static boolean hasNotchScreen(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getCutout() != null;
    }
}
