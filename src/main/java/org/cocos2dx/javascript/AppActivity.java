/*
 * Game activity that passes its context to SDKHelper on creation. It then carries out requests
 * that arrive as message codes on a main-looper Handler, so dialogs, ad calls and purchases run on
 * the UI thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.*;
import android.widget.EditText;

import com.google.android.gms.ads.MobileAds;

public class AppActivity extends Activity implements Handler.Callback {

    private Handler mHandler = new Handler(Looper.getMainLooper(), this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKHelper.appContext(getApplicationContext());
        SDKHelper.init(this);
        SDKHelper.getLoginInfo(this);
    }

    public Handler getmHandler() {
        return mHandler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 10 -> new AlertDialog.Builder(this).setTitle("实名认证").setView(new EditText(this)).setPositiveButton("OK", null).show();
            case 11 -> MobileAds.initialize(this);
            case 13 -> recreate();
            case 14 -> GooglePlayManager.getInstance().buy((String) msg.obj);
            case 15 -> GooglePlayManager.getInstance().buySub();
            // Any other code goes to ADMobManager, which ignores codes it does not know. Returning
            // true marks every message as handled.
            default -> ADMobManager.getInstance().handleMessage(msg);
        }
        return true;
    }
}
