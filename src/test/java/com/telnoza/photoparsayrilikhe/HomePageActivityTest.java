/*
 * Checks the home screen: that it is the launcher activity with its title and three buttons, the
 * offline warning at start and on every button, the intents started by Create, Share and Rate, and
 * the rate dialog that back opens. Intents are read from the shadow's started-activity queue, and
 * dialogs are read from the latest dialog Robolectric recorded.
 */
package com.telnoza.photoparsayrilikhe;

import static com.telnoza.photoparsayrilikhe.AppRunner.STORE_LINK;
import static com.telnoza.photoparsayrilikhe.AppRunner.assertNoInternetDialog;
import static com.telnoza.photoparsayrilikhe.AppRunner.idle;
import static com.telnoza.photoparsayrilikhe.AppRunner.setOnline;
import static com.telnoza.photoparsayrilikhe.AppRunner.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    /**
     * Each home button holds its label as the TextView in its first child.
     */
    private static String word(LinearLayout button) {
        return ((TextView) button.getChildAt(0)).getText().toString();
    }

    @Test
    public void launcherStartsWithTitleAndButtons() throws Exception {
        // The activity is resolved from the launcher intent rather than named directly, which
        // proves that HomePageActivity is the app's launcher entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        HomePageActivity home = (HomePageActivity) Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
        idle();
        // The title is the action bar's custom view, not the standard title.
        TextView title = (TextView) home.getSupportActionBar().getCustomView();
        assertEquals(home.getString(R.string.app_name), title.getText().toString());
        assertEquals("Create", word(home.createButton));
        assertEquals("Share", word(home.shareButton));
        assertEquals("Rate", word(home.rateButton));
        // Online, the start shows no alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineStartWarnsAndEachButtonWarnsAgain() {
        // The network is off before start, so the start itself warns. Each earlier warning is
        // dismissed before a button is clicked, so that each assert sees the fresh dialog shown
        // again.
        setOnline(false);
        HomePageActivity home = startHome();
        assertNoInternetDialog();
        for (View button : new View[]{home.createButton, home.shareButton, home.rateButton}) {
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            button.performClick();
            assertNoInternetDialog();
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void createOpensEditor() {
        HomePageActivity home = startHome();
        home.createButton.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EditActivitty.class.getName(), started.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP together with CLEAR_TASK; any extra flag fails the
        // assert.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        HomePageActivity home = startHome();
        home.shareButton.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Vie", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is exactly the app name, ", Download: " and the store link.
        assertEquals(home.getString(R.string.app_name) + ", Download: " + STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStoreLink() {
        HomePageActivity home = startHome();
        home.rateButton.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
    }

    /**
     * Back on the home screen opens the rate dialog instead of leaving at once.
     */
    private static AlertDialog backToRateDialog(HomePageActivity home) {
        home.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backShowsRateDialogWhoseButtonsRateCancelAndLeave() {
        HomePageActivity home = startHome();
        AlertDialog dialog = backToRateDialog(home);
        // The rate title and the rate message must each appear exactly once in the dialog's
        // window.
        for (int text : new int[]{R.string.rate_title, R.string.rate_message}) {
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, home.getString(text), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
        assertEquals(home.getString(R.string.rate_us), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Rate opens the store link and closes the dialog. Cancel only closes it, and the neutral
        // button finishes the home screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(STORE_LINK, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        dialog = backToRateDialog(home);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        dialog = backToRateDialog(home);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(home.isFinishing());
    }
}
