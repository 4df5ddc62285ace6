/*
 * Shows ad views over the activity's content in response to the message codes AppActivity forwards
 * to it. init must run first. It stores the activity and adds a hidden banner along the bottom and
 * a hidden native view in the centre, and the banner and native cases reuse those two views. Each
 * reward or splash request adds a new full-screen view on top, and that view removes itself when
 * tapped.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.*;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public class ADMobManager {

    private static ADMobManager mInstance = new ADMobManager();
    private Activity mActivity;
    private AdView mBannerView;
    private AdView mNativeView;

    public static ADMobManager getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        mActivity = (Activity) context;
        mBannerView = addAdView("YOUR_BANNER_ID", 150, Gravity.BOTTOM);
        mNativeView = addAdView("YOUR_NATIVE_ID", 600, Gravity.CENTER);
    }

    public void handleMessage(Message msg) {
        // Codes not listed here, such as 2 or 5, do nothing.
        switch (msg.what) {
            case 1 -> addFullScreenAd("YOUR_REWARD_ID", true);
            case 3 -> {
                mBannerView.loadAd();
                mBannerView.setVisibility(View.VISIBLE);
            }
            case 4 -> mBannerView.setVisibility(View.GONE);
            case 6 -> addFullScreenAd("YOUR_SPLASH_ID", false);
            case 7 -> mNativeView.loadAd();
            case 8 -> mNativeView.setVisibility(View.VISIBLE);
            case 9 -> mNativeView.setVisibility(View.GONE);
        }
    }

    private AdView addAdView(String adUnitId, int height, int gravity) {
        AdView adView = new AdView(mActivity, adUnitId);
        // The view starts hidden so only message codes make it appear. addContentView stacks it
        // above the existing content, so later ad views cover earlier ones.
        adView.setVisibility(View.GONE);
        mActivity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        return adView;
    }

    private void addFullScreenAd(String adUnitId, boolean isReward) {
        AdView adView = addAdView(adUnitId, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        adView.loadAd();
        adView.setVisibility(View.VISIBLE);
        // A tap removes only this view. Reward views also log "reward" plus their unit id.
        adView.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            if (isReward) {
                AppLog.e("reward " + adUnitId);
            }
        });
    }
}
