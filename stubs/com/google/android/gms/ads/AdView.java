// Stand-in for Google's AdMob AdView: an empty view; no ad is fetched.
package com.google.android.gms.ads;

public class AdView extends android.view.View {
    public AdView(android.content.Context c) { super(c); }
    public void setAdUnitId(String id) {}
    public void setAdSize(AdSize size) {}
    /**
     * Loads nothing; the view stays empty.
     */
    public void loadAd(AdRequest request) {}
}
