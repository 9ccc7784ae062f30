/*
 * Hides the quote list, background list, edit button and share panel, then calls
 * toggleCategoryPanel, so the category panel toggles with those four views already gone.
 */
package com.telnoza.photoparsayrilikhe;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final EditActivitty editActivity;

    ClearClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    public void onClick(View view) {
        this.editActivity.quotesRecycler.setVisibility(View.GONE);
        this.editActivity.backgroundRecycler.setVisibility(View.GONE);
        this.editActivity.editFab.setVisibility(View.GONE);
        this.editActivity.shareLayout.setVisibility(View.GONE);
        this.editActivity.toggleCategoryPanel();
    }
}
