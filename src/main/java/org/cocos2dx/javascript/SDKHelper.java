/*
 * Static bridge between the game's script layer and Android services. Ad, purchase, restart and
 * setup requests become Message objects posted to the handler of the AppActivity given to init.
 * Analytics events go to AppsFlyer and Firebase, and a login counter is kept in SharedPreferences.
 * Because each method reads a static field set earlier, appContext must run before getChannelName,
 * init before any message, notch, vibration or event call, and getLoginInfo before the login-count
 * methods.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SDKHelper {

    private static String TAG = "SDKHelper";
    private static Context mContext;
    private static Context mAppContext;
    private static VibratorUtil mVibratorUtil;
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stops playBanner from posting message 3 while a banner is already requested; removeBanner
     * and init clear it.
     */
    private static boolean bIsShowBanner = false;
    private static SharedPreferences preferences;
    /**
     * playAd stores the requested code here before posting message 1.
     */
    private static String adCode = "YOUR_AD_CODE";

    public static void appContext(Context context) {
        mAppContext = context;
        AppsFlyer.getInstance().init(context);
    }

    public static void init(Context context) {
        mContext = context;
        bIsShowBanner = false;
        ADMobManager.getInstance().init(mContext);
        GooglePlayManager.getInstance().init(mContext);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void sendMsg(int msgWhat, int msgObj) {
        // mContext must be the AppActivity given to init, or this cast fails. The message is
        // handled by that activity's handler.
        AppActivity appActivity = (AppActivity) mContext;
        Message msg = new Message();
        msg.what = msgWhat;
        msg.arg1 = msgObj;
        appActivity.getmHandler().sendMessage(msg);
    }

    /**
     * Like the two-int overload, but also carries a string in msg.obj, which buyPurchase uses for
     * the product ID.
     */
    public static void sendMsg(int msgWhat, int msgObj1, String msgObj2) {
        AppActivity appActivity = (AppActivity) mContext;
        Message msg = new Message();
        msg.what = msgWhat;
        msg.arg1 = msgObj1;
        msg.obj = msgObj2;
        appActivity.getmHandler().sendMessage(msg);
    }

    public static void preLoadAD() {
    }

    public static void reqPermission() {
    }

    //事件打点：AppsFlyer 与 Firebase
    public static void regUmengEvent(String eventID, String data) {
        Log.d("ADJust打点", "sendFireBaseEvent:" + eventID + ":" + data);
        if (TextUtils.isEmpty(eventID)) {
            Log.e("TAG", "sendFireBaseEvent. eventID isnull ");
        } else {
            AppsFlyer.getInstance().logEvent(eventID, data);

            //给firebase发数据，data 以 | 分隔
            String item_id = data.split("\\|")[0];
            String item_name = data.split("\\|")[2];
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
            mFirebaseAnalytics.logEvent(eventID, bundle);

        }
    }

    public static void regAppflyer(String eventID, int price) {
        Log.d("logPay", "logPay:" + eventID + ":" + price);
        if (TextUtils.isEmpty(eventID)) {
            Log.e("TAG", "sendFireBaseEvent. eventID isnull ");
        } else {
            AppsFlyer.getInstance().logPay(eventID, price);
        }
    }

    //重启游戏
    public static void reStartGame() {
        Log.e(TAG, "重启游戏");
        SDKHelper.sendMsg(13, 1);
    }

    public static boolean hasNotchScreen() {
        // Casts mContext, so init must have received an Activity.
        Activity activity = (Activity) mContext;
        boolean isNotchScreen = NotchScreenUtils.hasNotchScreen(activity);
        AppLog.e("isNotchScreen is : " + isNotchScreen);
        return isNotchScreen;
    }

    public static void startVibrator() {
        Activity activity = (Activity) mContext;
        // A new VibratorUtil is built on every call rather than reused.
        mVibratorUtil = new VibratorUtil(activity);

        // Zero delay, then a 50 ms pulse, with -1 passed as the repeat argument.
        long[] pattern = new long[]{0, 50};
        mVibratorUtil.startVibratorForRepeat(pattern, -1);
    }

    public static void playAd(String code) {
        AppLog.e("play AD");
        adCode = code;
        SDKHelper.sendMsg(1, 1);
    }

    public static void buyPurchase(String productID) {
        Log.e(TAG, "buyPurchase" + productID);
        SDKHelper.sendMsg(14, 1, productID);
    }

    public static void buySub() {
        Log.e(TAG, "buySub: ");
        SDKHelper.sendMsg(15, 1);
    }

    public static void checkShop() {
        GooglePlayManager.getInstance().checkShop();
    }

    public static void loadExpressAD() {
        SDKHelper.sendMsg(7, 1);
    }

    public static void showNativeAd() {
        SDKHelper.sendMsg(8, 1);
    }

    public static void hideNativeAD() {
        SDKHelper.sendMsg(9, 1);
    }

    public static void openSplashAD(boolean isAll) {
        // On the first launch the stored count is 0, so the splash ad is skipped unless isAll
        // forces it.
        if (getLoginTimes() > 0 || isAll) {
            SDKHelper.sendMsg(6, 1);
        }
    }

    public static void removeBanner() {
        bIsShowBanner = false;
        SDKHelper.sendMsg(4, 1);
    }

    public static void playBanner() {
        if (bIsShowBanner) {
            return;
        }
        bIsShowBanner = true;
        SDKHelper.sendMsg(3, 1);
    }

    public static void setLoginTimes() {
        SharedPreferences.Editor editor = preferences.edit();
        // preferences is null until getLoginInfo has run.
        int loginTimes = getLoginTimes();
        loginTimes += 1;

        // Wraps to 100 instead of 0, so the count stays positive and openSplashAD still treats the
        // player as returning: 9999 becomes 10000, and 100 is stored.
        if (loginTimes >= 10000) {
            loginTimes = 100;
        }
        editor.putInt("loginTimes", loginTimes);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public static void getLoginInfo(Context context) {
        preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public static int getLoginTimes() {
        return preferences.getInt("loginTimes", 0);
    }

    public static String getChannelName() {
        String channelName = "";
        try {
            // A thrown exception, such as a missing metaData bundle, leaves the empty string. If
            // the key alone is absent, getString returns null.
            channelName = mAppContext.getPackageManager().getApplicationInfo(mAppContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelName;
    }

    public static void openRealName() {
        AppLog.e("real name");
        SDKHelper.sendMsg(10, 1);
    }

    public static void initSDK() {
        SDKHelper.sendMsg(11, 1);
    }

}
