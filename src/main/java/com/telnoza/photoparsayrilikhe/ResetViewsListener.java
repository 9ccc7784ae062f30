package com.telnoza.photoparsayrilikhe;

import android.view.View;

class ResetViewsListener implements View.OnClickListener {
    final EditActivitty editActivity;

    ResetViewsListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * 4 (INVISIBLE) hides the lists but keeps their layout space. 8 (GONE) drops the share panel
     * entirely. The edit button is shown again.
     */
    public void onClick(View view) {
        this.editActivity.quotesRecycler.setVisibility(4);
        this.editActivity.backgroundRecycler.setVisibility(4);
        this.editActivity.categoryRecycler.setVisibility(4);
        this.editActivity.shareLayout.setVisibility(8);
        this.editActivity.editFab.setVisibility(0);
    }
}
