/*
 * Applies a color picked from the grid shown by ColorPickClickListener to the activity's quote
 * text and to the owner's button and text field, then closes the picker dialog.
 */
package com.telnoza.photoparsayrilikhe;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ColorItemClickListener implements AdapterView.OnItemClickListener {

    final AlertDialog dialog;

   final ColorPickClickListener owner;

    ColorItemClickListener(ColorPickClickListener colorPickClickListener, AlertDialog alertDialog) {
        this.owner = colorPickClickListener;
        this.dialog = alertDialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The grid's items must be Integer color values; any other item type makes this cast throw
        // ClassCastException.
        this.owner.editActivity.pickedColor = (Integer) adapterView.getItemAtPosition(i);
        this.owner.editActivity.quotesText.setTextColor(this.owner.editActivity.pickedColor);
        this.owner.editActivity.textColor = this.owner.editActivity.pickedColor;
        this.owner.button.setBackgroundColor(this.owner.editActivity.pickedColor);
        this.owner.textField.setTextColor(this.owner.editActivity.pickedColor);
        // The hint gets the color too, so an empty field still previews the chosen color.
        this.owner.textField.setHintTextColor(this.owner.editActivity.pickedColor);
        this.dialog.dismiss();
    }
}
