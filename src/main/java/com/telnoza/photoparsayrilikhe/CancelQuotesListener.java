/*
 * Closes the quote dialog from QuoteClickListener by cancelling it, so any cancel listener set on
 * that dialog also fires.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;

class CancelQuotesListener implements DialogInterface.OnClickListener {
     final QuoteClickListener owner;

     CancelQuotesListener(QuoteClickListener quoteClickListener) {
        this.owner = quoteClickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
