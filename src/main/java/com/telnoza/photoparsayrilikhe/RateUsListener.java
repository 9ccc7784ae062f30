/*
 * Opens this app's store page through an ACTION_VIEW intent built from getPackageName, the same as
 * RateAppListener; HomePageActivity passes it as the rate callback in onBackPressed.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telnoza.photoparsayrilikhe.d.PhotoApp;

class RateUsListener implements View.OnClickListener {

    final HomePageActivity activity;

    RateUsListener(HomePageActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        // Without a network, the no-internet dialog is shown and no intent starts.
        if (PhotoApp.isNetworkAvailable(this.activity)) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        } else {
            PhotoApp.showNoInternetDialog(this.activity);
        }
    }
}
