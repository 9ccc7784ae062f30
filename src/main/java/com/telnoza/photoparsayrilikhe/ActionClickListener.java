/*
 * Forwards clicks on its view to EditActivitty.showTextEditDialog, holding the activity only to
 * make that call.
 */
package com.telnoza.photoparsayrilikhe;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final EditActivitty editActivity;

    ActionClickListener(EditActivitty act) {
        this.editActivity = act;
    }

    public void onClick(View v) {
        this.editActivity.showTextEditDialog();
    }
}
