/*
 * Opens a color picker: a grid from ColorGrid.createGridView is placed in an AlertDialog, and
 * ColorItemClickListener applies the chosen color.
 */
package com.telnoza.photoparsayrilikhe;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.telnoza.photoparsayrilikhe.a.ColorGrid;

class ColorPickClickListener implements View.OnClickListener{

   final EditActivitty editActivity;

    /**
     * button and textField are recolored by ColorItemClickListener when a color is picked.
     */
    final Button button;

   final EditText textField;

    ColorPickClickListener(EditActivitty act, Button button, EditText textField) {
        this.editActivity = act;
        this.button = button;
        this.textField = textField;
    }

    public void onClick(View view) {
        GridView gridView = (GridView) ColorGrid.createGridView(this.editActivity);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.editActivity);
        dialogBuilder.setView(gridView);
        dialogBuilder.setTitle("Colore Picker");
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // The listener is attached after create() because it needs the dialog instance to dismiss
        // it; attaching after show() still happens before any tap can be handled.
        gridView.setOnItemClickListener(new ColorItemClickListener(this, dialog));
    }
}
