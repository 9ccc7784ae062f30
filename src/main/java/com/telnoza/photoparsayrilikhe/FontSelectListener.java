package com.telnoza.photoparsayrilikhe;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class FontSelectListener implements AdapterView.OnItemSelectedListener {

    final EditActivitty editActivity;
    final EditText editText;

    FontSelectListener(EditActivitty act, EditText editText) {
        this.editActivity = act;
        this.editText = editText;
    }

    /**
     * Reads from fontSpinner rather than pos. The item text is used as an asset path, so spinner
     * entries must be font file names in assets. fontFile keeps it for TextApplyListener.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        this.editActivity.fontIndex = this.editActivity.fontSpinner.getSelectedItemPosition();
        this.editActivity.fontFile = this.editActivity.fontSpinner.getSelectedItem().toString();
        this.editText.setTypeface(Typeface.createFromAsset(this.editActivity.getAssets(), this.editActivity.fontFile));
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
