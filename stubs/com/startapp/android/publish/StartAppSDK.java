// Stand-in for the ad SDK: no ad service here. It only logs each call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static final String TAG = "StartApp";

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i(TAG, "init " + appId);
    }
}
