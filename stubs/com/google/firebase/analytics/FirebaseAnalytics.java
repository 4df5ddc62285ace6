// Stand-in: Firebase Analytics is not served here. Logs each event.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    /**
     * Only logs here, unlike Firebase Analytics, which uploads each event.
     */
    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }

    public interface Param {
        String ITEM_ID = "item_id";
        String ITEM_NAME = "item_name";
    }
}
