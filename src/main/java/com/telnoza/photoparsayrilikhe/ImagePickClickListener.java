package com.telnoza.photoparsayrilikhe;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ImagePickClickListener implements View.OnClickListener {

   final EditActivitty editActivity;

    ImagePickClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * Works as a toggle. If the background list is visible, the click only hides it. Otherwise
     * the other panels are hidden and a dialog offers App or Gallery.
     */
    public void onClick(View view) {
        // Any exception is printed and swallowed, so the click never propagates it.
        try {
            if (this.editActivity.backgroundRecycler.getVisibility() == View.VISIBLE) {
                this.editActivity.backgroundRecycler.setVisibility(View.GONE);
                return;
            }
            this.editActivity.quotesRecycler.setVisibility(View.GONE);
            this.editActivity.shareLayout.setVisibility(View.GONE);
            this.editActivity.categoryRecycler.setVisibility(View.GONE);
            this.editActivity.editFab.setVisibility(View.GONE);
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
