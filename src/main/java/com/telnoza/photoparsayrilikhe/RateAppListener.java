/*
 * Opens this app's store page, built from getPackageName, with an ACTION_VIEW intent when
 * PhotoApp.isNetworkAvailable is true; otherwise it shows the no-internet dialog. RateUsListener
 * does the same.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telnoza.photoparsayrilikhe.d.PhotoApp;

class RateAppListener implements View.OnClickListener {
    final HomePageActivity activity;

    RateAppListener(HomePageActivity act) {
        this.activity = act;
    }

    public void onClick(View view) {
        if (PhotoApp.isNetworkAvailable(this.activity)) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        } else {
            PhotoApp.showNoInternetDialog(this.activity);
        }
    }
}
