/*
 * Handles a tap on one category row: it shows the quote list, stores the category key, and starts
 * loading quotes when a network is available.
 */
package com.telnoza.photoparsayrilikhe;

import android.view.View;

import com.telnoza.photoparsayrilikhe.d.PhotoApp;

class CategoryClickListener implements View.OnClickListener {
    final EditActivitty.CategoryAdapter adapter;
    final int pos;

    CategoryClickListener(EditActivitty.CategoryAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    public void onClick(View view) {
        this.adapter.editActivity.quotesRecycler.setVisibility(View.VISIBLE);
        this.adapter.editActivity.categoryRecycler.setHasFixedSize(true);
        // The key is stored before the network check, so quotesTable holds the tapped category
        // even when the no-internet dialog is shown instead.
        adapter.editActivity.quotesTable = adapter.items.get(pos).getKey();
        if (PhotoApp.isNetworkAvailable(adapter.editActivity)) {
            adapter.editActivity.loadQuotes();
        } else {
            PhotoApp.showNoInternetDialog(adapter.editActivity);
        }
    }
}
