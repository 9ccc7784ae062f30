package com.telnoza.photoparsayrilikhe;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.telnoza.photoparsayrilikhe.c.Notice;

class QuoteClickListener implements View.OnClickListener{

  final EditActivitty.QuotesAdapter adapter;
  final  int position;

    QuoteClickListener(EditActivitty.QuotesAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    /**
     * The body is HTML, rendered with Html.fromHtml into an editable field so it can be changed
     * before copying. position is fixed when the row is bound.
     */
    public void onClick(View view) {
        android.support.v7.app.l.a_2 aBuilder = new android.support.v7.app.l.a_2(this.adapter.editActivity);
        aBuilder.a("Quotes");
        EditText textField = new EditText(this.adapter.editActivity);
        textField.setText(Html.fromHtml(((Notice) this.adapter.quotes.get(this.position)).getBody()));
        aBuilder.b(textField);
        aBuilder.a(R.drawable.alert);
         aBuilder.b("Copy Quotes", new CopyQuotesListener(this, textField));
        aBuilder.a("Cancel", new CancelQuotesListener(this));
        aBuilder.c();
    }
}
