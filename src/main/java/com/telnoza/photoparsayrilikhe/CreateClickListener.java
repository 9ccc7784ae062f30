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
            // 67141632 is 0x04008000, FLAG_ACTIVITY_CLEAR_TOP (0x04000000) |
            // FLAG_ACTIVITY_CLEAR_TASK (0x8000).
            activityIntent.setFlags(67141632);
            this.activity.startActivity(activityIntent);
            return;
        }
        PhotoApp.showNoInternetDialog(this.activity);
    }
}
