/*
 * Starts EditActivitty from the home page when PhotoApp.isNetworkAvailable reports a connection,
 * otherwise shows the no-internet dialog.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.Intent;
import android.view.View;

import com.telnoza.photoparsayrilikhe.d.PhotoApp;

class CreateClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    CreateClickListener(HomePageActivity act) {
        this.activity = act;
    }

    public void onClick(View view) {
        if (PhotoApp.isNetworkAvailable(this.activity)) {
            Intent activityIntent = new Intent(this.activity, EditActivitty.class);
            // setFlags replaces any flags already on the intent rather than adding to them.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(activityIntent);
            return;
        }
        PhotoApp.showNoInternetDialog(this.activity);
    }
}
