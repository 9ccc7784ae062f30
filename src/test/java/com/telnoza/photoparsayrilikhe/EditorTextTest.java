/*
 * Checks the editor's text tools: the text dialog with its font and size spinners, the colour grid
 * picker, applying or refusing the dialog's values, and dragging or pinching the text on the
 * picture. Spinner choices are stored in the activity and are kept when the dialog is reopened.
 * Text size is compared in pixels through sp.
 */
package com.telnoza.photoparsayrilikhe;

import static com.telnoza.photoparsayrilikhe.AppRunner.idle;
import static com.telnoza.photoparsayrilikhe.AppRunner.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.telnoza.photoparsayrilikhe.a.ColorGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    /**
     * isShown is true only when the button and all its ancestors are visible, so the dialog is
     * opened only from a shown edit button.
     */
    private static AlertDialog openTextDialog(EditActivitty edit) {
        assertTrue(edit.editFab.isShown());
        edit.editFab.performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Converts sp to pixels with the screen's scaledDensity, the same way the TextView sizes its
     * text.
     */
    private static float sp(EditActivitty edit, int size) {
        return size * edit.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void textDialogListsFontsAndSizesAndKeepsChoices() {
        EditActivitty edit = openEditor();
        edit.quotesText.setText("On the picture");
        AlertDialog dialog = openTextDialog(edit);
        EditText field = dialog.findViewById(R.id.et_view);
        assertEquals("On the picture", field.getText().toString());
        // The items are font file names numbered from 1, so position 12 is "font13.TTF" and
        // position 5 is "font6.ttf". A row view shows "Font Style" drawn in that font instead of
        // the file name.
        assertEquals(18, edit.fontSpinner.getCount());
        assertEquals("font13.TTF", edit.fontSpinner.getItemAtPosition(12));
        TextView fontRow = (TextView) edit.fontSpinner.getAdapter().getView(3, null, edit.fontSpinner);
        assertEquals("Font Style", fontRow.getText().toString());
        assertTrue(fontRow.getTypeface() != null);
        assertEquals(edit.textSizes.length, edit.sizeSpinner.getCount());

        Typeface before = field.getTypeface();
        // Picking a spinner item takes effect as soon as the looper is drained: the field gets the
        // new typeface at once, and fontFile and sizeText record the choices, with size position 8
        // giving "36".
        edit.fontSpinner.setSelection(5);
        edit.sizeSpinner.setSelection(8);
        idle();
        assertNotSame(before, field.getTypeface());
        assertEquals("font6.ttf", edit.fontFile);
        assertEquals("36", edit.sizeText);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The dialog was cancelled, yet on reopening both spinners still hold positions 5 and 8.
        openTextDialog(edit);
        assertEquals(5, edit.fontSpinner.getSelectedItemPosition());
        assertEquals(8, edit.sizeSpinner.getSelectedItemPosition());
    }

    @Test
    public void colourGridPaintsTextButtonAndField() {
        EditActivitty edit = openEditor();
        AlertDialog textDialog = openTextDialog(edit);
        Button colour = textDialog.findViewById(R.id.color_btn);
        colour.performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's title is spelled "Colore Picker" in the app, and the assert needs that
        // exact spelling.
        assertEquals("Colore Picker", shadowOf(picker).getTitle().toString());
        GridView grid = (GridView) shadowOf(picker).getView();
        assertEquals(ColorGrid.buildColorList().size(), grid.getCount());

        // A click on item 7 applies colour 7 from buildColorList to the picture text, the colour
        // button's background and the dialog field, and closes the picker.
        grid.performItemClick(null, 7, 7);
        int picked = (Integer) ColorGrid.buildColorList().get(7);
        assertEquals(picked, edit.quotesText.getCurrentTextColor());
        assertEquals(picked, ((ColorDrawable) colour.getBackground()).getColor());
        assertEquals(picked, ((EditText) textDialog.findViewById(R.id.et_view)).getCurrentTextColor());
        assertFalse(picker.isShowing());
    }

    @Test
    public void doneAppliesTextFontAndSizeButNotEmptyTextOrCancel() {
        EditActivitty edit = openEditor();
        AlertDialog dialog = openTextDialog(edit);
        ((EditText) dialog.findViewById(R.id.et_view)).setText("New words");
        edit.fontSpinner.setSelection(2);
        edit.sizeSpinner.setSelection(3);
        idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("New words", edit.quotesText.getText().toString());
        // Size position 3 gives 20 sp, compared in pixels with a 0.01 tolerance.
        assertEquals(sp(edit, 20), edit.quotesText.getTextSize(), 0.01f);
        Typeface applied = edit.quotesText.getTypeface();
        assertNotSame(Typeface.DEFAULT, applied);

        // Done with empty text and Cancel with new text must both leave the earlier text and size
        // unchanged.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            dialog = openTextDialog(edit);
            ((EditText) dialog.findViewById(R.id.et_view)).setText(button == DialogInterface.BUTTON_POSITIVE ? "" : "Other");
            dialog.getButton(button).performClick();
            idle();
            assertEquals("New words", edit.quotesText.getText().toString());
            assertEquals(sp(edit, 20), edit.quotesText.getTextSize(), 0.01f);
        }
    }

    /**
     * Builds an event with one pointer for each x,y pair, with ids 0, 1 and so on. For example,
     * touch(MOVE, 50, 100, 350, 100) makes two pointers that are 300 px apart.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragMovesTextAndPinchScalesIt() {
        EditActivitty edit = openEditor();
        TextView text = edit.quotesText;
        text.setText("Move me");
        idle();
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 220));
        // After the drag the text is centred on the finger, so x = 150 - width / 2 and y = 220 -
        // height / 2, within half a pixel.
        assertEquals(150 - text.getWidth() / 2f, text.getX(), 0.5f);
        assertEquals(220 - text.getHeight() / 2f, text.getY(), 0.5f);
        assertEquals(View.VISIBLE, edit.editFab.getVisibility());

        // The edit button is hidden first, so the final assert shows that the pinch brings it
        // back.
        edit.editFab.setVisibility(View.GONE);
        // ACTION_POINTER_DOWN with index 1 shifted into the pointer-index bits marks the second
        // finger going down.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // The fingers start 100 px apart. Moving them to 300 px apart must grow the text, and
        // moving them to 20 px apart must shrink it below the grown size.
        text.dispatchTouchEvent(touch(pointerDown, 100, 100, 200, 100));
        float start = text.getTextSize();
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 350, 100));
        float parted = text.getTextSize();
        assertTrue(parted > start);
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 140, 100, 160, 100));
        assertTrue(text.getTextSize() < parted);
        assertEquals(View.VISIBLE, edit.editFab.getVisibility());
    }
}
