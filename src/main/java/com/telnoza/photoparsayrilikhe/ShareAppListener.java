/*
 * Shares a download text for this app through a chooser, built from the app name and package name,
 * when a network is available.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.Intent;
import android.view.View;

import com.telnoza.photoparsayrilikhe.d.PhotoApp;

class ShareAppListener implements View.OnClickListener {
    final HomePageActivity activity;

    ShareAppListener(HomePageActivity act) {
        this.activity = act;
    }

    public void onClick(View view) {
        if (PhotoApp.isNetworkAvailable(this.activity)) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // EXTRA_TEXT joins the app_name string, a comma, and the store address for
            // getPackageName.
            sendIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.app_name) + ", " + "Download: https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Hair Style");
            // createChooser makes the system show a picker each time instead of a remembered
            // default app.
            this.activity.startActivity(Intent.createChooser(sendIntent, "Share Vie"));
            return;
        }
        PhotoApp.showNoInternetDialog(this.activity);
    }
}
