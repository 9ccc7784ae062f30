/*
 * Shows the tapped quote in an editable dialog; Copy Quotes hands the field to CopyQuotesListener
 * and Cancel goes to CancelQuotesListener.
 */
package com.telnoza.photoparsayrilikhe;

import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.EditText;


class QuoteClickListener implements View.OnClickListener{

  final EditActivitty.QuotesAdapter adapter;
  final  int position;

    QuoteClickListener(EditActivitty.QuotesAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public void onClick(View view) {
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this.adapter.editActivity);
        aBuilder.setTitle("Quotes");
        EditText textField = new EditText(this.adapter.editActivity);
        // Html.fromHtml turns markup in the body into styled text, so tags show as formatting, not
        // raw text; position is the row fixed when the listener was made.
        textField.setText(Html.fromHtml(this.adapter.quotes.get(this.position).getBody()));
        aBuilder.setView(textField);
        aBuilder.setIcon(R.drawable.alert);
         aBuilder.setPositiveButton("Copy Quotes", new CopyQuotesListener(this, textField));
        aBuilder.setNegativeButton("Cancel", new CancelQuotesListener(this));
        aBuilder.show();
    }
}
