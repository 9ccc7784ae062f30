/*
 * Checks the editor's background picture. A built-in picture is chosen from a grid that opens
 * through the "Choose Image From ?" dialog, and a gallery picture comes back as an activity result
 * that is decoded and scaled. Each test also checks which panels are shown or hidden and whether
 * imageScaled marks a set picture. All tests reach the editor through AppRunner.openEditor.
 */
package com.telnoza.photoparsayrilikhe;

import static com.telnoza.photoparsayrilikhe.AppRunner.idle;
import static com.telnoza.photoparsayrilikhe.AppRunner.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.telnoza.photoparsayrilikhe.b.InterstitialFragment;
import com.telnoza.photoparsayrilikhe.d.PhotoApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class EditorPictureTest {
    /**
     * Opens the choice dialog from the background button and checks its title. Its positive button
     * leads to the built-in grid, and its negative button leads to the gallery request.
     */
    private static AlertDialog chooseImageDialog(EditActivitty edit) {
        edit.backgroundButton.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Choose Image From ?", title.getText().toString());
        return dialog;
    }

    @Test
    public void appBackgroundBecomesThePicture() {
        EditActivitty edit = openEditor();
        // Both panels are shown first so that the asserts below prove that choosing the built-in
        // grid hides them.
        edit.quotesRecycler.setVisibility(View.VISIBLE);
        edit.shareLayout.setVisibility(View.VISIBLE);
        chooseImageDialog(edit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, edit.quotesRecycler.getVisibility());
        assertEquals(View.GONE, edit.shareLayout.getVisibility());
        // No interstitial fragment exists yet; it appears only after a grid picture is clicked.
        assertNull(edit.getSupportFragmentManager().findFragmentById(R.id.activity_view_imageE));
        assertEquals(View.VISIBLE, edit.backgroundRecycler.getVisibility());
        assertEquals(PhotoApp.imageIds.length, edit.backgroundRecycler.getAdapter().getItemCount());

        // Position 2 is picked, so the shown drawable must have been created from imageIds[2].
        edit.backgroundRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(PhotoApp.imageIds[2].intValue(), shadowOf(edit.backgroundImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, edit.backgroundRecycler.getVisibility());
        // imageScaled turns from 0 to 1 once a picture is set.
        assertEquals(1, edit.imageScaled);
        assertTrue(edit.getSupportFragmentManager().findFragmentById(R.id.activity_view_imageE) instanceof InterstitialFragment);
    }

    /**
     * Once the grid is showing, a second background click hides it. assertSame proves that no new
     * choice dialog was opened.
     */
    @Test
    public void backgroundButtonOnlyHidesAShownGrid() {
        EditActivitty edit = openEditor();
        AlertDialog dialog = chooseImageDialog(edit);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        edit.backgroundButton.performClick();
        idle();
        assertEquals(View.GONE, edit.backgroundRecycler.getVisibility());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * Writes a blank RGB PNG of the given size with ImageIO and registers its bytes with the
     * shadow content resolver. The editor can then open the uri as if the gallery had returned it.
     */
    private static Uri image(EditActivitty edit, String name, int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://media/external/images/" + name);
        shadowOf(edit.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /**
     * Native graphics mode makes the bitmaps really decode and scale, so the sizes checked below
     * are real pixel sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryImageIsScaledTo1200HighUnlessSmallUndecodableOrCancelled() throws Exception {
        EditActivitty edit = openEditor();
        chooseImageDialog(edit).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(200, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());

        // Three results that leave the background unset: a 300 by 200 picture, a cancelled result
        // with no data, and a uri whose bytes are text and cannot be decoded.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image(edit, "small", 300, 200)));
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        Uri notAnImage = Uri.parse("content://media/external/images/text");
        shadowOf(edit.getContentResolver()).registerInputStream(notAnImage, new ByteArrayInputStream("text".getBytes()));
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(notAnImage));
        assertNull(edit.backgroundImage.getDrawable());
        assertEquals(0, edit.imageScaled);

        // A 400 by 300 picture is scaled by 1200 / 300 = 4, which gives 1600 by 1200 and keeps the
        // 4:3 shape.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image(edit, "big", 400, 300)));
        Bitmap shown = ((BitmapDrawable) edit.backgroundImage.getDrawable()).getBitmap();
        assertEquals(1600, shown.getWidth());
        assertEquals(1200, shown.getHeight());
        assertEquals(1, edit.imageScaled);
    }

    /**
     * A click on the picture sets all three lists to INVISIBLE rather than GONE, closes the share
     * panel and brings back the edit button. A click on the text closes only the share panel and
     * shows the button.
     */
    @Test
    public void pictureClickResetsPanelsAndTextClickClosesSharePanel() {
        EditActivitty edit = openEditor();
        edit.shareLayout.setVisibility(View.VISIBLE);
        // The quotes button shows the category grid first, so that the picture click has a shown
        // list to hide.
        edit.quotesButton.performClick();
        edit.backgroundImage.performClick();
        for (View list : new View[]{edit.quotesRecycler, edit.categoryRecycler, edit.backgroundRecycler}) {
            assertEquals(View.INVISIBLE, list.getVisibility());
        }
        assertEquals(View.GONE, edit.shareLayout.getVisibility());
        assertEquals(View.VISIBLE, edit.editFab.getVisibility());

        edit.shareLayout.setVisibility(View.VISIBLE);
        edit.editFab.setVisibility(View.GONE);
        edit.quotesText.performClick();
        assertEquals(View.GONE, edit.shareLayout.getVisibility());
        assertEquals(View.VISIBLE, edit.editFab.getVisibility());
    }
}
