// Stand-in for the game's AppsFlyer reporting, whose SDK and servers can't be had here: logs each call.
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

public class AppsFlyer {

    private static AppsFlyer mInstance = new AppsFlyer();

    public static AppsFlyer getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        Log.d("AppsFlyer", "start");
    }

    public void logEvent(String eventID, String data) {
        Log.d("AppsFlyer", eventID + " " + data);
    }

    public void logPay(String eventID, int price) {
        Log.d("AppsFlyer", eventID + " revenue " + price);
    }
}
