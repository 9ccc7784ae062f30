// Stand-in for the ads SDK (no version is served): a plain stand-in that lets the app's code run.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** The stand-in serves no ads, so test devices change nothing. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
