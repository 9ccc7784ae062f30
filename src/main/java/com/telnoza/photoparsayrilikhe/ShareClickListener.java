package com.telnoza.photoparsayrilikhe;

import android.support.design.widget.Snackbar;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final EditActivitty editActivity;

    ShareClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * imageScaled == 1 is set once a background or quote is applied. Before that, sharing is
     * refused. flagX toggles the share panel: true shows it and clears flagX, false hides it and
     * sets flagX.
     */
    public void onClick(View view) {
        if (this.editActivity.imageScaled == 1) {
            this.editActivity.quotesRecycler.setVisibility(4);
            this.editActivity.backgroundRecycler.setVisibility(4);
            this.editActivity.categoryRecycler.setVisibility(4);
            if (this.editActivity.flagX) {
                this.editActivity.shareLayout.setVisibility(0);
                this.editActivity.flagX = false;
                return;
            }
            this.editActivity.shareLayout.setVisibility(8);
            this.editActivity.flagX = true;
            return;
        }
        Snackbar.make(view, "Can't Share Blank Screen....", 0).show();
    }
}
