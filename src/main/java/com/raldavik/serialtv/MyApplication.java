package com.raldavik.serialtv;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    protected String userAgent;
    private static MyApplication sInstance;

    public static Context getContext(){
        return sInstance;
    }
    /**
     * sInstance is set at construction, so getContext works before onCreate runs. Before that it
     * returns null.
     */
    public MyApplication(){
        sInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Load the AsyncTask class early, on the main thread.
        try {
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Uses getContext, which is this same instance, so the system service comes from the
        // application context.
        String carrierName = ((TelephonyManager)this.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();

           // OneSignalNotificationOpenedHandler launches activities from this application context.
           OneSignal.NotificationOpenedHandler osmOP=new OneSignalNotificationOpenedHandler();

        OneSignal.startInit(this).setNotificationOpenedHandler(osmOP).init();


        // Tag this install with the app's package name and the network carrier.
        JSONObject tags = new JSONObject();
        try {
            tags.put("app_name", SerialConfig.PACK_NAME);
            tags.put("carrier", carrierName);

            OneSignal.sendTags(tags);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must be set before buildHttpDataSourceFactory is called; otherwise DefaultHttpDataSourceFactory is built with a
        // null userAgent.
        userAgent = Util.getUserAgent(this, "JW Player SDK");
    }

    public boolean useExtensionRenderers() {
        return "withExtensions".equals("".equals("withExtensions"));
    }

    /**
     * The same listener is passed both to the outer DefaultDataSourceFactory and to the HTTP factory it wraps.
     */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter listener) {
        return new DefaultDataSourceFactory(this, listener, buildHttpDataSourceFactory(listener));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter listener) {
        return new DefaultHttpDataSourceFactory(userAgent, listener);
    }


}
