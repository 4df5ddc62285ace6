/*
 * Writes error-level Logcat messages under the single tag AppLog.
 */
package org.cocos2dx.javascript;

import android.util.Log;

public class AppLog {

    public static void e(String msg) {
        Log.e("AppLog", msg);
    }
}
