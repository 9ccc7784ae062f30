/*
 * Applies the tapped background: the item's getIndex value is set as an image resource, the list
 * closes, and an InterstitialFragment is added.
 */
package com.telnoza.photoparsayrilikhe;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telnoza.photoparsayrilikhe.b.InterstitialFragment;

class ImageSelectListener implements View.OnClickListener {
    final EditActivitty.BackgroundAdapter adapter;
    final int pos;

    ImageSelectListener(EditActivitty.BackgroundAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    public void onClick(View view) {
        this.adapter.editActivity.backgroundImage.setImageResource(this.adapter.items.get(this.pos).getIndex());
        this.adapter.editActivity.backgroundRecycler.setVisibility(View.GONE);
        // imageScaled = 1 lets SaveClickListener and ShareClickListener proceed.
        this.adapter.editActivity.imageScaled = 1;
        FragmentTransaction transaction = this.adapter.editActivity.getSupportFragmentManager().beginTransaction();
        // add, not replace, so each tap places another fragment instance in activity_view_imageE.
        transaction.add(R.id.activity_view_imageE, new InterstitialFragment());
        transaction.commit();
    }
}
