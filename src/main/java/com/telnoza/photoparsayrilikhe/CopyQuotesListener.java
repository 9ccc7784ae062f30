package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;
import android.widget.EditText;

class CopyQuotesListener implements DialogInterface.OnClickListener {
    final QuoteClickListener owner;

    final EditText textField;

    CopyQuotesListener(QuoteClickListener quoteClickListener, EditText editText) {
        this.owner = quoteClickListener;
        this.textField = editText;
    }

    /**
     * Takes the text from the dialog's field, so edits made there are what reach quotesText.
     * imageScaled = 1 then enables save and share.
     */
    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.editActivity.quotesRecycler.setVisibility(8);
        owner.adapter.editActivity.categoryRecycler.setVisibility(8);
        owner.adapter.editActivity.editFab.setVisibility(0);
        owner.adapter.editActivity.quotesText.setText(this.textField.getText().toString());
        this.owner.adapter.editActivity.imageScaled = 1;
    }

}
