package com.telnoza.photoparsayrilikhe;

import android.view.View;
import android.widget.AdapterView;

class SizeSelectListener implements AdapterView.OnItemSelectedListener {
    final EditActivitty editActivity;

    SizeSelectListener(EditActivitty act) {
        this.editActivity = act;
    }

    /**
     * Stores the chosen size text in sizeText. TextApplyListener parses it with
     * Integer.parseInt, so entries must be whole numbers.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        this.editActivity.sizeIndex = this.editActivity.sizeSpinner.getSelectedItemPosition();
        this.editActivity.sizeText = this.editActivity.sizeSpinner.getSelectedItem().toString();
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
