package com.telnoza.photoparsayrilikhe;

import android.view.View;

class ResetViewsListener implements View.OnClickListener {
    final EditActivitty editActivity;

    ResetViewsListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * INVISIBLE hides the lists but keeps their layout space. GONE drops the share panel
     * entirely. The edit button is shown again.
     */
    public void onClick(View view) {
        this.editActivity.quotesRecycler.setVisibility(View.INVISIBLE);
        this.editActivity.backgroundRecycler.setVisibility(View.INVISIBLE);
        this.editActivity.categoryRecycler.setVisibility(View.INVISIBLE);
        this.editActivity.shareLayout.setVisibility(View.GONE);
        this.editActivity.editFab.setVisibility(View.VISIBLE);
    }
}
