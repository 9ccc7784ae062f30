/*
 * Handles the Gallery button of the image source dialog by calling openGallery on the activity
 * reached through the ImagePickClickListener owner.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;

class GalleryPickListener implements DialogInterface.OnClickListener {
    final ImagePickClickListener owner;

    GalleryPickListener(ImagePickClickListener imagePickClickListener) {
        this.owner = imagePickClickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.owner.editActivity.openGallery();
    }
}
