/*
 * Leaves the home page: default back handling through superOnBackPressed, which bypasses
 * HomePageActivity.onBackPressed, then finish.
 */
package com.telnoza.photoparsayrilikhe;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    ExitClickListener(HomePageActivity act) {
        this.activity = act;
    }

    public void onClick(View view) {
        this.activity.superOnBackPressed();
        this.activity.finish();
    }
}
