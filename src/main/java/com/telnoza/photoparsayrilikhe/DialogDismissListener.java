/*
 * Dismisses whichever dialog it is attached to, whatever button was pressed; the button index is
 * ignored.
 */
package com.telnoza.photoparsayrilikhe;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final EditActivitty editActivity;

    DialogDismissListener(EditActivitty act) {
        this.editActivity = act;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
