// Stand-in: Google Mobile Ads needs Play services. A grey block that logs its requests.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private String mAdUnitId;

    public AdView(Context context, String adUnitId) {
        super(context);
        mAdUnitId = adUnitId;
        setBackgroundColor(Color.GRAY);
    }

    public void loadAd() {
        Log.d("AdView", "loadAd " + mAdUnitId);
    }
}
