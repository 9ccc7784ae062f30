package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.EditText;

class TextApplyListener implements DialogInterface.OnClickListener {

    final EditActivitty editActivity;
    final EditText editText;

    TextApplyListener(EditActivitty act, EditText editText) {
        this.editActivity = act;
        this.editText = editText;
    }

    /**
     * Empty input leaves quotesText unchanged. Non-empty input replaces selectedText.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.editActivity.spareText1 = this.editText.getText().toString();
        if (!this.editActivity.spareText1.equals("") || !this.editActivity.spareText1.isEmpty()) {
            this.editActivity.selectedText = "";
            this.editActivity.selectedText = this.editText.getText().toString();
            // Relies on the spinner listeners having stored a font asset path and a numeric size.
            // A non-numeric size throws NumberFormatException.
            this.editActivity.quotesText.setTypeface(Typeface.createFromAsset(this.editActivity.getAssets(), this.editActivity.spareText2));
            this.editActivity.quotesText.setText(this.editActivity.selectedText);
            this.editActivity.quotesText.setTextSize(Integer.parseInt(this.editActivity.spareText3));
        }
    }
}
