// Stand-in: Google Play Billing needs the Play Store. Unpaid unless a test adds to OWNED.
package com.android.billingclient.api;

import android.content.Context;

import java.util.*;

public class BillingClient {

    public static final Set<String> OWNED = new HashSet<>();

    public BillingClient(Context context) {
    }

    public boolean launchBillingFlow(String productId) {
        return OWNED.contains(productId);
    }

    public Set<String> queryPurchases() {
        return OWNED;
    }
}
