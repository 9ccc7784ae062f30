package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;

class AppPickListener implements DialogInterface.OnClickListener {
    final ImagePickClickListener owner;

    AppPickListener(ImagePickClickListener imagePickClickListener) {
        this.owner = imagePickClickListener;
    }

    /**
     * App choice hides the quotes and category lists, then toggles the background panel of
     * built-in images.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.owner.editActivity.quotesRecycler.setVisibility(8);
        this.owner.editActivity.categoryRecycler.setVisibility(8);
        this.owner.editActivity.toggleBackgroundPanel();
    }
}
