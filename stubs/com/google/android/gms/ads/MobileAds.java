// Stand-in: Google Mobile Ads needs Play services. Logs its start.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.d("MobileAds", "initialize");
    }
}
