// Stand-in for Google's AdMob AdSize.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Holds no size here.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
