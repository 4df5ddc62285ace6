/*
 * Robolectric tests that call SDKHelper's static methods against a real AppActivity. They check
 * the effects through the stub SDK logs, the content views and shadowed services. Requests that go
 * through the activity's Handler take effect only after log() idles the main looper.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.SDKHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Vibrator;
import android.view.*;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity mActivity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /**
     * Runs any queued main-looper messages, then lists every message logged under the tag so far,
     * as in [a, b]. The log is never cleared between calls.
     */
    private String log(String tag) {
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
    }

    @Test
    public void startAndLogins() {
        assertEquals("official", getChannelName());
        // Seeds a stored count of 9999. After the two setLoginTimes calls that follow, the helper
        // is expected to report 101.
        mActivity.getSharedPreferences("login", 0).edit().putInt("loginTimes", 9999).commit();
        setLoginTimes();
        setLoginTimes();
        assertEquals(101, getLoginTimes());
        openRealName();
        initSDK();
        reStartGame();
        assertEquals("[initialize]", log("MobileAds"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("[start, start]", log("AppsFlyer"));
    }

    @Test
    public void eventsAndPurchases() {
        // Calls with an empty event id are expected to log nothing to AppsFlyer or Firebase.
        regUmengEvent("", "a|b|c");
        regAppflyer("", 6);
        regUmengEvent("level", "a|b|c");
        regAppflyer("pay", 6);
        assertEquals("[start, level a|b|c, pay revenue 6]", log("AppsFlyer"));
        assertEquals("[level Bundle[{item_name=c, item_id=a}]]", log("FirebaseAnalytics"));
        buyPurchase("gem");
        BillingClient.OWNED.add("YOUR_SUB_ID");
        buySub();
        checkShop();
        // "owned" is logged first because checkShop logs at once, while both purchases wait as
        // handler messages until log() idles the looper. The gem purchase is unpaid because only
        // the sub id is in OWNED.
        assertEquals("[owned [YOUR_SUB_ID], buy gem paid: false, buy YOUR_SUB_ID paid: true]", log("AppLog"));
        // OWNED is static, so it is emptied here to keep this purchase out of other tests.
        BillingClient.OWNED.clear();
    }

    @Test
    public void ads() {
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        openSplashAD(false);
        playBanner();
        playBanner();
        loadExpressAD();
        showNativeAd();
        // Called only to idle the looper, so the queued show requests take effect before the
        // check.
        log("AdView");
        assertTrue(content.getChildAt(0).isShown() && content.getChildAt(1).isShown());
        removeBanner();
        hideNativeAD();
        playAd("code");
        openSplashAD(true);
        setLoginTimes();
        openSplashAD(false);
        assertEquals("[loadAd YOUR_BANNER_ID, loadAd YOUR_NATIVE_ID, loadAd YOUR_REWARD_ID, loadAd YOUR_SPLASH_ID, loadAd YOUR_SPLASH_ID]", log("AdView"));
        assertFalse(content.getChildAt(0).isShown() || content.getChildAt(1).isShown());
        // The children are 0 banner, 1 native, 2 reward, and 3 and 4 splash. Clicking from the
        // highest index down keeps the remaining indices valid while each clicked view removes
        // itself.
        content.getChildAt(4).performClick();
        content.getChildAt(3).performClick();
        content.getChildAt(2).performClick();
        assertEquals(2, content.getChildCount());
        assertEquals("[play AD, reward YOUR_REWARD_ID]", log("AppLog"));
    }

    @Test
    public void device() {
        startVibrator();
        ShadowVibrator vibrator = shadowOf(mActivity.getSystemService(Vibrator.class));
        assertArrayEquals(new long[]{0, 50}, vibrator.getPattern());
        assertEquals(-1, vibrator.getRepeat());
        assertFalse(hasNotchScreen());
        shadowOf(ShadowDisplay.getDefaultDisplay()).setDisplayCutout(new DisplayCutout(Insets.NONE, null, null, null, null));
        assertTrue(hasNotchScreen());
    }
}
