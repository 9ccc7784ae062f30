/*
 * Gives the Robolectric tests their shared steps: draining the main looper, polling a condition
 * while draining it, switching the emulated mobile and wifi networks on or off, starting the home
 * screen, and reaching the editor through the home screen's Create click. assertNoInternetDialog
 * checks that the latest alert dialog shows the offline warning's exact title and message.
 */
package com.telnoza.photoparsayrilikhe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

/** Starts the app's screens as the app joins them, and sets the network. */
final class AppRunner {
    /**
     * The app's store page link, which the share and rate tests expect to find in the intents and
     * texts the app sends.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.telnoza.photoparsayrilikhe";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Two hundred rounds of a 50 ms sleep and a looper drain give the ten-second cap. The
        // condition is checked before each round, so a condition that already holds returns at
        // once. A condition still false at the cap returns without throwing, and the caller's own
        // asserts then fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are overwritten so that neither one is left reporting a state that differs
        // from the requested one.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    static HomePageActivity startHome() {
        // setup drives the activity through create, start, resume and visible; the idle that
        // follows runs any work posted during those steps.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        idle();
        return home;
    }

    /** Opens the editor as the home screen's Create button does. */
    static EditActivitty openEditor() {
        HomePageActivity home = startHome();
        home.createButton.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the click must come
        // first. The editor is then built from that very intent, with whatever extras and flags
        // the home screen set.
        Intent intent = shadowOf(home).getNextStartedActivity();
        EditActivitty edit = Robolectric.buildActivity(EditActivitty.class, intent).setup().get();
        idle();
        return edit;
    }

    static void assertNoInternetDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Connection", shadowOf(dialog).getTitle().toString());
        assertEquals("Please check your internet connection ..", shadowOf(dialog).getMessage().toString());
        assertEquals(true, dialog.isShowing());
    }
}
