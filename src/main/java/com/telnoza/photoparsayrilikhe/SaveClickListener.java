package com.telnoza.photoparsayrilikhe;

import android.support.design.widget.Snackbar;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final EditActivitty editActivity;

    SaveClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * Saving needs imageScaled == 1. The lists and the share panel are hidden before
     * saveImage(true) is called.
     */
    public void onClick(View view) {
        if (this.editActivity.imageScaled == 1) {
            this.editActivity.quotesRecycler.setVisibility(4);
            this.editActivity.backgroundRecycler.setVisibility(4);
            this.editActivity.shareLayout.setVisibility(8);
            this.editActivity.categoryRecycler.setVisibility(4);
            this.editActivity.saveImage(true);
            return;
        }
        Snackbar.make(view, "Can't Save Blank Screen....", 0).show();
    }
}
