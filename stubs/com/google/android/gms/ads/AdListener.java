// Stand-in for the ads SDK (no version is served): a plain stand-in that lets the app's code run.
package com.google.android.gms.ads;

public class AdListener {
    /** Called on the main thread once a requested ad has loaded. */
    public void onAdLoaded() {
    }
}
