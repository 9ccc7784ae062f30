package com.telnoza.photoparsayrilikhe;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ImagePickClickListener implements View.OnClickListener {

   final EditActivitty editActivity;

    ImagePickClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * Works as a toggle. If the background list is visible (0), the click only hides it. Otherwise
     * the other panels are hidden and a dialog offers App or Gallery.
     */
    public void onClick(View view) {
        // Any exception is printed and swallowed, so the click never propagates it.
        try {
            if (this.editActivity.backgroundRecycler.getVisibility() == 0) {
                this.editActivity.backgroundRecycler.setVisibility(8);
                return;
            }
            this.editActivity.quotesRecycler.setVisibility(8);
            this.editActivity.shareLayout.setVisibility(8);
            this.editActivity.categoryRecycler.setVisibility(8);
            this.editActivity.editFab.setVisibility(8);
            AlertDialog.Builder aBuilder = new AlertDialog.Builder(this.editActivity);
            aBuilder.setTitle("Choose Image From ?");
            aBuilder.setPositiveButton("App", new AppPickListener(this));
            aBuilder.setNegativeButton("Gallery", new GalleryPickListener(this));
            aBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
