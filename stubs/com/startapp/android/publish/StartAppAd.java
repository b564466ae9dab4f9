// Stand-in for the ad SDK: it shows no interstitial and makes no network call;
// each call writes one line under StartAppSDK.TAG so that runs and tests see it.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    private void log(String call) {
        Log.i(StartAppSDK.TAG, call + " " + context.getClass().getSimpleName());
    }

    public void showAd() {
        log("showAd");
    }

    public void loadAd() {
        log("loadAd");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onBackPressed() {
        log("onBackPressed");
    }
}
