/*
 * Handles the App choice in the image source dialog built by ImagePickClickListener, reaching the
 * activity through that owner.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;
import android.view.View;

class AppPickListener implements DialogInterface.OnClickListener {
    final ImagePickClickListener owner;

    AppPickListener(ImagePickClickListener imagePickClickListener) {
        this.owner = imagePickClickListener;
    }

    /**
     * The quote and category lists are hidden first, so toggleBackgroundPanel runs with neither of
     * them showing; which button was pressed is not checked.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.owner.editActivity.quotesRecycler.setVisibility(View.GONE);
        this.owner.editActivity.categoryRecycler.setVisibility(View.GONE);
        this.owner.editActivity.toggleBackgroundPanel();
    }
}
