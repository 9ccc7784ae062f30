/*
 * Runs the home screen: onCreate sets a centered title in the action bar, starts ads, and wires
 * the create, share and rate buttons to their listeners, each of which checks the network on
 * click. Back presses are intercepted by onBackPressed, which builds a c object and calls its d
 * method instead of leaving. Only ExitClickListener, passed to that object, reaches the default
 * back handling through superOnBackPressed and then finishes.
 */
package com.telnoza.photoparsayrilikhe;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.a.c;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.telnoza.photoparsayrilikhe.d.PhotoApp;

import java.util.ArrayList;

public class HomePageActivity extends AppCompatActivity {
    ArrayList<Object> items = new ArrayList<>();
    LinearLayout shareButton;
    LinearLayout createButton;
    LinearLayout rateButton;
    GridView appGrid;
    RequestQueue requestQueue;

    /**
     * Does not call super, so back alone never closes the screen; the c object gets RateUsListener
     * and ExitClickListener as callbacks, and a null listener with R.string.cancel.
     */
    public void onBackPressed() {
        c rateDialog = new c(this, c.a_2.HORIZONTAL);
        rateDialog.f(R.color.white);
        rateDialog.c(R.color.white);
        rateDialog.k(R.color.darkDeepOrange);
        rateDialog.h(R.color.black);
        rateDialog.g(R.string.rate_title);
        rateDialog.d(R.string.rate_message);
        rateDialog.m(R.color.darkDeepOrange);
        rateDialog.q(R.color.darkGreen);
        rateDialog.o(R.color.colorPrimaryDark);
        rateDialog.c(R.string.rate_us, new RateUsListener(this));
        rateDialog.a(R.string.cancel, null);
        rateDialog.b(R.string.later, new ExitClickListener(this));
        rateDialog.d();
   }

    // Default back handling, without showing the rate dialog
    void superOnBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // requestQueue is created here and kept on the activity; onCreate itself sends no
        // requests.
        this.requestQueue = Volley.newRequestQueue(this);
        // getSupportActionBar returns null when the theme has no action bar, so the theme must
        // provide one or the calls below throw NullPointerException.
        ActionBar ab = getSupportActionBar();

        final TextView textView = new TextView(getApplicationContext());
        textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(getApplication().getString(R.string.app_name));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(25.0f);
        textView.setGravity(Gravity.CENTER);
        // Passing DISPLAY_SHOW_CUSTOM alone turns the other display options off, so only the
        // custom TextView shows as the title.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(textView);
        this.shareButton = (LinearLayout) findViewById(R.id.share_button);
        this.rateButton = (LinearLayout) findViewById(R.id.rate_button);
        this.createButton = (LinearLayout) findViewById(R.id.create_btn);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        PhotoApp.showInterstitialAd(this);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        this.createButton.setOnClickListener(new CreateClickListener(this));

        this.shareButton.setOnClickListener(new ShareAppListener(this));

        this.rateButton.setOnClickListener(new RateAppListener(this));
        // The buttons still get listeners without a connection; each checks again on click.
        if (!PhotoApp.isNetworkAvailable(this)) {
            PhotoApp.showNoInternetDialog(this);
        }
        this.appGrid = (GridView) findViewById(R.id.app_grid_grid);

    }
}
