/*
 * Closes the share panel and shows the edit button again, leaving the quote, category and
 * background lists as they are.
 */
package com.telnoza.photoparsayrilikhe;

import android.view.View;

class OptionsClickListener implements View.OnClickListener {
    final EditActivitty editActivity;

    OptionsClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    public void onClick(View view) {
        this.editActivity.shareLayout.setVisibility(View.GONE);
        this.editActivity.editFab.setVisibility(View.VISIBLE);
    }
}
