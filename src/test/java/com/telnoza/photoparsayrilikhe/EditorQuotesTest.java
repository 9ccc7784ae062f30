/*
 * Checks the editor's quotes flow against a local QuotesServer fed from its data file. The quotes
 * button toggles a category grid. A category click loads that table's quotes into quotesList and
 * the quotes list, or warns when offline. A quote click opens an editable dialog whose positive
 * button copies the edited text onto the picture. Expected quotes are read straight from the same
 * data file, in file order.
 */
package com.telnoza.photoparsayrilikhe;

import static com.telnoza.photoparsayrilikhe.AppRunner.assertNoInternetDialog;
import static com.telnoza.photoparsayrilikhe.AppRunner.idle;
import static com.telnoza.photoparsayrilikhe.AppRunner.openEditor;
import static com.telnoza.photoparsayrilikhe.AppRunner.setOnline;
import static com.telnoza.photoparsayrilikhe.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoza.photoparsayrilikhe.b.InterstitialFragment;
import com.telnoza.photoparsayrilikhe.d.PhotoApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import quotesserver.QuotesServer;

@RunWith(RobolectricTestRunner.class)
public class EditorQuotesTest {
    private QuotesServer server;
    private EditActivitty edit;

    @Before
    public void startServerAndEditor() throws Exception {
        // Port 0 lets the system pick a free port. The server's address is stored in
        // PhotoApp.quotesServer before the editor opens, so that the editor's requests reach this
        // server.
        server = new QuotesServer(0, QuotesServer.DATA_FILE);
        PhotoApp.quotesServer = server.address();
        edit = openEditor();
    }

    @After
    public void stopServer() {
        // Each test stops its own server, so the next test starts a fresh one.
        server.stop();
    }

    /** The quotes of a table in the data file, in its order. */
    private static List<String> quotesOf(String table) throws Exception {
        // Data lines are tab-separated, with the table name first and the quote third. A split
        // limit of 3 keeps any further tabs inside the quote, so "t\tx\ta\tb" yields "a\tb".
        List<String> quotes = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(QuotesServer.DATA_FILE))) {
            if (line.startsWith(table + "\t")) quotes.add(line.split("\t", 3)[2]);
        }
        return quotes;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickCategory(int position) throws Exception {
        // The quotes button toggles the grid, so it is clicked only when the grid is not already
        // showing.
        if (edit.categoryRecycler.getVisibility() != View.VISIBLE) edit.quotesButton.performClick();
        idle();
        row(edit.categoryRecycler, position).performClick();
        // Loading is asynchronous. The wait ends only when quotes have arrived and the adapter
        // holds exactly as many rows, which keeps the row lookups below from seeing a stale or
        // missing adapter.
        waitFor(() -> edit.quotesList.size() > 0 && edit.quotesRecycler.getAdapter() != null
                && edit.quotesRecycler.getAdapter().getItemCount() == edit.quotesList.size());
        idle();
    }

    @Test
    public void quotesButtonTogglesCategoryGridAndAddsInterstitial() {
        edit.quotesButton.performClick();
        idle();
        assertEquals(View.VISIBLE, edit.categoryRecycler.getVisibility());
        // Ten category cards, with the first one labelled cardTitles[0] and carrying an icon.
        assertEquals(10, edit.categoryRecycler.getAdapter().getItemCount());
        View first = row(edit.categoryRecycler, 0);
        assertEquals(PhotoApp.cardTitles[0], ((TextView) first.findViewById(R.id.lable_icon)).getText().toString());
        assertTrue(((ImageView) first.findViewById(R.id.img_icon)).getDrawable() != null);
        assertTrue(edit.getSupportFragmentManager().findFragmentById(R.id.activity_view_imageE) instanceof InterstitialFragment);
        edit.quotesButton.performClick();
        assertEquals(View.GONE, edit.categoryRecycler.getVisibility());
    }

    @Test
    public void categoryClickLoadsItsQuotesFromServer() throws Exception {
        // Category 3 and then category 1: the size check on the second pass shows that a new
        // category replaces the list rather than appending to it.
        for (int position : new int[]{3, 1}) {
            clickCategory(position);
            List<String> expected = quotesOf(PhotoApp.cardKeys[position]);
            assertEquals(expected.size(), edit.quotesList.size());
            for (int i = 0; i < expected.size(); i++) {
                assertEquals(expected.get(i), edit.quotesList.get(i).getBody());
            }
            assertEquals(View.VISIBLE, edit.quotesRecycler.getVisibility());
            TextView label = row(edit.quotesRecycler, 0).findViewById(R.id.lable_list);
            // The row shows the quote rendered through Html.fromHtml, so the label holds the text
            // without its markup.
            assertEquals(Html.fromHtml(expected.get(0)).toString(), label.getText().toString());
        }
    }

    @Test
    public void offlineCategoryClickWarnsAndAsksNothing() throws Exception {
        edit.quotesButton.performClick();
        idle();
        // The network goes off only after the grid is shown, so only the category click meets the
        // offline state.
        setOnline(false);
        row(edit.categoryRecycler, 0).performClick();
        assertNoInternetDialog();
        // The pause and drain give any request that was started time to deliver. The list staying
        // empty shows that nothing was loaded.
        Thread.sleep(300);
        idle();
        assertEquals(0, edit.quotesList.size());
    }

    private AlertDialog clickQuote(int position) {
        row(edit.quotesRecycler, position).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The editable field that the "Quotes" dialog shows. */
    private static EditText quoteField(AlertDialog dialog) {
        // The dialog's custom view container holds the editable field as its first child.
        return (EditText) ((android.view.ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
    }

    @Test
    public void quoteDialogCopiesEditedQuoteOrCancels() throws Exception {
        clickCategory(0);
        AlertDialog dialog = clickQuote(1);
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Quotes", title.getText().toString());
        EditText field = quoteField(dialog);
        assertEquals(Html.fromHtml(edit.quotesList.get(1).getBody()).toString(), field.getText().toString());

        // Cancel leaves the picture text empty and imageScaled at 0.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("", edit.quotesText.getText().toString());
        assertEquals(0, edit.imageScaled);

        dialog = clickQuote(0);
        field = quoteField(dialog);
        // The edited text, not the quote's original body, is what the positive button must copy.
        // Copying it also hides both lists, shows the edit button and sets imageScaled to 1.
        field.setText("An edited quote");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("An edited quote", edit.quotesText.getText().toString());
        assertEquals(View.GONE, edit.quotesRecycler.getVisibility());
        assertEquals(View.GONE, edit.categoryRecycler.getVisibility());
        assertEquals(View.VISIBLE, edit.editFab.getVisibility());
        assertEquals(1, edit.imageScaled);
    }
}
