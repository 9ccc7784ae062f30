/*
 * Saves the edited image only once imageScaled is 1, which CopyQuotesListener and
 * ImageSelectListener set; otherwise a Snackbar refuses.
 */
package com.telnoza.photoparsayrilikhe;

import android.support.design.widget.Snackbar;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final EditActivitty editActivity;

    SaveClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    public void onClick(View view) {
        if (this.editActivity.imageScaled == 1) {
            // The lists and share panel are hidden before saveImage runs, INVISIBLE for the lists
            // so their layout space stays.
            this.editActivity.quotesRecycler.setVisibility(View.INVISIBLE);
            this.editActivity.backgroundRecycler.setVisibility(View.INVISIBLE);
            this.editActivity.shareLayout.setVisibility(View.GONE);
            this.editActivity.categoryRecycler.setVisibility(View.INVISIBLE);
            this.editActivity.saveImage(true);
            return;
        }
        Snackbar.make(view, "Can't Save Blank Screen....", Snackbar.LENGTH_LONG).show();
    }
}
