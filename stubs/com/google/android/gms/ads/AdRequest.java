// Stand-in for Google's AdMob AdRequest: no ad service is reached.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Extras are ignored here.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, android.os.Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
