/*
 * Starts purchases and lists owned products through one shared BillingClient, logging each result
 * through AppLog. init must run before buy, buySub or checkShop, since they use the client it
 * creates.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

public class GooglePlayManager {

    private static GooglePlayManager mInstance = new GooglePlayManager();
    private BillingClient mBillingClient;

    public static GooglePlayManager getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        mBillingClient = new BillingClient(context);
    }

    public void buy(String productID) {
        AppLog.e("buy " + productID + " paid: " + mBillingClient.launchBillingFlow(productID));
    }

    public void buySub() {
        buy("YOUR_SUB_ID");
    }

    public void checkShop() {
        AppLog.e("owned " + mBillingClient.queryPurchases());
    }
}
