// Stand-in for the ads SDK (no version is served): a plain stand-in that lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up: the stand-in talks to no ad server. */
    public static void initialize(Context context, String appId) {
    }
}
