/*
 * Clears EditActivitty.exitPending when run; it changes nothing else.
 */
package com.telnoza.photoparsayrilikhe;

class ResetFlagRunnable implements Runnable {
    final EditActivitty editActivity;

    ResetFlagRunnable(EditActivitty act) {
        this.editActivity = act;
    }

    public void run() {
        this.editActivity.exitPending = false;
    }
}
