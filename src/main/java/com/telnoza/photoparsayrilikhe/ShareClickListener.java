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
     * refused. showSharePanelNext toggles the share panel: true shows it and clears the flag, false
     * hides it and sets the flag.
     */
    public void onClick(View view) {
        if (this.editActivity.imageScaled == 1) {
            this.editActivity.quotesRecycler.setVisibility(View.INVISIBLE);
            this.editActivity.backgroundRecycler.setVisibility(View.INVISIBLE);
            this.editActivity.categoryRecycler.setVisibility(View.INVISIBLE);
            if (this.editActivity.showSharePanelNext) {
                this.editActivity.shareLayout.setVisibility(View.VISIBLE);
                this.editActivity.showSharePanelNext = false;
                return;
            }
            this.editActivity.shareLayout.setVisibility(View.GONE);
            this.editActivity.showSharePanelNext = true;
            return;
        }
        Snackbar.make(view, "Can't Share Blank Screen....", Snackbar.LENGTH_LONG).show();
    }
}
