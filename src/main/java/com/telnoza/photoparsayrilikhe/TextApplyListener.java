/*
 * Applies the text typed in the edit dialog to the activity's quote text, using the font and size
 * chosen through the dialog's spinners.
 */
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

    public void onClick(DialogInterface dialog, int which) {
        this.editActivity.typedText = this.editText.getText().toString();
        // Empty input leaves quotesText untouched.
        if (!this.editActivity.typedText.equals("") || !this.editActivity.typedText.isEmpty()) {
            this.editActivity.selectedText = "";
            this.editActivity.selectedText = this.editText.getText().toString();
            // fontFile must name a font in assets, as FontSelectListener stores it.
            this.editActivity.quotesText.setTypeface(Typeface.createFromAsset(this.editActivity.getAssets(), this.editActivity.fontFile));
            this.editActivity.quotesText.setText(this.editActivity.selectedText);
            // sizeText must be a whole number; a value like 18 becomes 18sp, and a non-number
            // throws NumberFormatException.
            this.editActivity.quotesText.setTextSize(Integer.parseInt(this.editActivity.sizeText));
        }
    }
}
