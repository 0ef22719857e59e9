// Stand-in for Google's AdMob InterstitialAd: loaded after loadAd until show; nothing is fetched or shown.
package com.google.android.gms.ads;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(android.content.Context c) {}
    public void setAdUnitId(String id) {}
    /**
     * Marks loaded at once; nothing is fetched here.
     */
    public void loadAd(AdRequest request) { loaded = true; }
    public boolean isLoaded() { return loaded; }
    public void show() { loaded = false; }
}
