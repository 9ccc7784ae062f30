/*
 * Button handler that does nothing, so pressing its button only dismisses the dialog.
 */
package com.telnoza.photoparsayrilikhe.d;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
