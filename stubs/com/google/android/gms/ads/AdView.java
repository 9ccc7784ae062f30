// Stand-in for the ads SDK (no version is served): a plain stand-in that lets the app's code run.
// A banner that stays empty: it can stand in a layout and be asked to load, and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
