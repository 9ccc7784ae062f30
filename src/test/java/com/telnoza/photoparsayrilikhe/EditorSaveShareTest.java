/*
 * Checks what the editor does with a finished picture: saving a file, toggling the share panel,
 * sending a written file through each share button, warning offline, closing lists and exiting on
 * back, and asking for permissions. Save and share refuse a blank screen until a built-in
 * background has been set through editorWithPicture. Written files are counted under
 * PhotoApp.storagePath, which each test first moves into its own external storage.
 */
package com.telnoza.photoparsayrilikhe;

import static com.telnoza.photoparsayrilikhe.AppRunner.assertNoInternetDialog;
import static com.telnoza.photoparsayrilikhe.AppRunner.idle;
import static com.telnoza.photoparsayrilikhe.AppRunner.openEditor;
import static com.telnoza.photoparsayrilikhe.AppRunner.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.telnoza.photoparsayrilikhe.d.PhotoApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EditorSaveShareTest {
    /**
     * The permissions in the order the editor requests them; they are compared as lists, so their
     * order matters.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
            Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SET_WALLPAPER, Manifest.permission.SET_WALLPAPER_HINTS};

    /**
     * Drains the looper, then searches the activity's own window for a view showing the text. This
     * finds messages shown inside the screen rather than as toasts.
     */
    private static boolean shows(EditActivitty edit, String text) {
        idle();
        ArrayList<View> found = new ArrayList<>();
        edit.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * listFiles returns null when the folder does not exist. Mapping that to an empty array lets
     * "nothing written" read as a count of 0.
     */
    private static File[] files(String folder) {
        File[] files = new File(PhotoApp.storagePath + folder).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Each test has its own external storage; PhotoApp.storagePath was built in the first. */
    @Before
    public void storageOfThisTest() {
        // Only the last name of the old path is kept and placed under this test's external
        // directory. For example, a path ending in "/Pics" becomes that test's external directory
        // followed by "/Pics".
        PhotoApp.storagePath = new File(Environment.getExternalStorageDirectory(), new File(PhotoApp.storagePath).getName()).getPath();
    }

    /** Sets a built-in background, which unlocks save and share. */
    private static EditActivitty editorWithPicture() {
        EditActivitty edit = openEditor();
        // Clears anything started while the editor was opened, so the share helper reads only the
        // intents that its own clicks start.
        shadowOf(edit).clearNextStartedActivities();
        // Opens the built-in grid directly, without going through the choice dialog.
        edit.toggleBackgroundPanel();
        idle();
        edit.backgroundRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return edit;
    }

    @Test
    public void saveRefusesBlankScreenThenWritesPicture() {
        EditActivitty edit = openEditor();
        edit.saveButton.performClick();
        assertTrue(shows(edit, "Can't Save Blank Screen...."));
        // The refused save must not leave any file in the storage folder.
        assertEquals(0, files("").length);

        edit = editorWithPicture();
        edit.saveButton.performClick();
        idle();
        File[] saved = files("");
        // Exactly one non-empty file is written at the storage root, and the success toast
        // follows.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRefusesBlankScreenThenTogglesPanel() {
        EditActivitty edit = openEditor();
        edit.shareButton.performClick();
        assertTrue(shows(edit, "Can't Share Blank Screen...."));
        assertEquals(View.GONE, edit.shareLayout.getVisibility());

        edit = editorWithPicture();
        // After three successive clicks the panel is hidden, then shown, then hidden again.
        int[] expected = {View.GONE, View.VISIBLE, View.GONE};
        for (int visibility : expected) {
            edit.shareButton.performClick();
            assertEquals(visibility, edit.shareLayout.getVisibility());
        }
    }

    /**
     * Clicks a share button and checks the send intent. Every button except the first one wraps it
     * in ACTION_CHOOSER, with the real intent stored in EXTRA_INTENT. The text must end with the
     * app name and the store link. Exactly one file must be in the button's own folder. That
     * folder's file comes back either as a plain file uri or as a content uri from the app's
     * provider, whose path ends with the file's name.
     */
    private static Intent share(EditActivitty edit, View button, String folder, boolean chooser) {
        button.performClick();
        Intent started = shadowOf(edit).getNextStartedActivity();
        if (chooser) {
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            started = started.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("image/*", started.getType());
        assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                edit.getString(R.string.app_name) + ", Download: " + AppRunner.STORE_LINK));
        File[] written = files(folder);
        assertEquals(1, written.length);
        Uri stream = started.getParcelableExtra(Intent.EXTRA_STREAM);
        if (folder.equals("/Insta Share")) {
            assertEquals(Uri.fromFile(written[0]), stream);
        } else {
            assertEquals("com.telnoza.photoparsayrilikhe.provider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith(written[0].getName()));
        }
        return started;
    }

    @Test
    public void sharePanelButtonsWriteAndSendPicture() {
        EditActivitty edit = editorWithPicture();
        // Each button writes into its own folder and targets its own package. The generic share
        // button sets no package, so any app can take the intent.
        assertEquals("com.whatsapp", share(edit, edit.whatsappFab, "/Whatsapp Share", false).getPackage());
        assertEquals("com.facebook.katana", share(edit, edit.facebookFab, "/Facebook Share", true).getPackage());
        assertEquals("com.instagram.android", share(edit, edit.instaFab, "/Insta Share", true).getPackage());
        assertNull(share(edit, edit.shareFab, "/share", true).getPackage());
    }

    @Test
    public void offlineSharePanelButtonsWarnAndWriteNothing() {
        EditActivitty edit = editorWithPicture();
        // The network goes off after the picture is set. Each of the four buttons must show the
        // warning, write no file and start no activity.
        setOnline(false);
        for (View button : new View[]{edit.whatsappFab, edit.facebookFab, edit.instaFab, edit.shareFab}) {
            button.performClick();
            assertNoInternetDialog();
        }
        for (String folder : new String[]{"/Whatsapp Share", "/Facebook Share", "/Insta Share", "/share"}) {
            assertEquals(0, files(folder).length);
        }
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void backClosesListsThenAsksTwiceToExit() {
        EditActivitty edit = openEditor();
        View[] lists = {edit.quotesRecycler, edit.categoryRecycler, edit.backgroundRecycler};
        for (View list : lists) list.setVisibility(View.VISIBLE);
        // Each back press closes one list, in array order. After the first press, for example,
        // index 0 is GONE while indexes 1 and 2 are still VISIBLE.
        for (int closed = 0; closed < lists.length; closed++) {
            edit.onBackPressed();
            for (int i = 0; i < lists.length; i++) {
                assertEquals(i <= closed ? View.GONE : View.VISIBLE, lists[i].getVisibility());
            }
        }
        // With every list closed, the first press only shows the toast. After 1.1 s of looper time
        // the next press again does not finish, and only a press straight after it closes the
        // editor.
        edit.onBackPressed();
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editorAsksForItsPermissionsUnlessHeld() {
        EditActivitty edit = openEditor();
        assertEquals(View.GONE, edit.shareLayout.getVisibility());
        // On the first open the editor requests all listed permissions with code 20. Once they are
        // granted, a newly opened editor requests none.
        assertEquals(20, shadowOf(edit).getLastRequestedPermission().requestCode);
        assertEquals(java.util.Arrays.asList(PERMISSIONS),
                java.util.Arrays.asList(shadowOf(edit).getLastRequestedPermission().requestedPermissions));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        edit = openEditor();
        assertNull(shadowOf(edit).getLastRequestedPermission());
    }
}
