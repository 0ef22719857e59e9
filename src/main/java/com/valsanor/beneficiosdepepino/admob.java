/*
 * Builds a smart-size AdMob banner view for the given Activity, loads it with the caller's
 * request, and appends it to the given layout.
 */
package com.valsanor.beneficiosdepepino;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class admob {

    private static String banner = "ca-app-pub-0000000000000000/0000000000";
    public static String interstitial = "ca-app-pub-0000000000000000/0000000001";

    public static void admobBannerCall(Activity act, LinearLayout ll, AdRequest mAdRequest) {
        AdView mAdView = new AdView(act);
        mAdView.setAdUnitId(banner);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // details passes a null request unless its non-personalized ads option is set, so a plain
        // default request is built here instead.
        if (mAdRequest == null) mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);
        ll.addView(mAdView);
    }

}
