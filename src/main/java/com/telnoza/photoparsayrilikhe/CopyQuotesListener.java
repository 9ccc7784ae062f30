/*
 * Copies the text from the quote dialog's field, including any user edits, into the activity's
 * quote text and returns the screen to edit mode.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

class CopyQuotesListener implements DialogInterface.OnClickListener {
    final QuoteClickListener owner;

    final EditText textField;

    CopyQuotesListener(QuoteClickListener quoteClickListener, EditText editText) {
        this.owner = quoteClickListener;
        this.textField = editText;
    }

    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.editActivity.quotesRecycler.setVisibility(View.GONE);
        owner.adapter.editActivity.categoryRecycler.setVisibility(View.GONE);
        owner.adapter.editActivity.editFab.setVisibility(View.VISIBLE);
        owner.adapter.editActivity.quotesText.setText(this.textField.getText().toString());
        // imageScaled = 1 is what SaveClickListener and ShareClickListener check before saving or
        // sharing, so copying a quote enables both.
        this.owner.adapter.editActivity.imageScaled = 1;
    }

}
