package com.telnoza.photoparsayrilikhe;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final EditActivitty editActivity;

    ClearClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * Unlike the reset action, this uses GONE for everything, including editFab.
     * toggleCategoryPanel then decides the category list.
     */
    public void onClick(View view) {
        this.editActivity.quotesRecycler.setVisibility(8);
        this.editActivity.backgroundRecycler.setVisibility(8);
        this.editActivity.editFab.setVisibility(8);
        this.editActivity.shareLayout.setVisibility(8);
        this.editActivity.toggleCategoryPanel();
    }
}
