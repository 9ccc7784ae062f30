// Replacement for the rate dialog of a dialog library that is not served: a small working dialog,
// with only the members that HomePageActivity calls, built on appcompat's AlertDialog.
package b.b.a;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c {
    /** How the three buttons are laid out; AlertDialog lays them out in a row. */
    public enum a_2 {
        HORIZONTAL
    }

    private final Context context;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout content;
    private final int[] buttonText = new int[3];
    private final View.OnClickListener[] buttonListener = new View.OnClickListener[3];
    private final int[] buttonColor = new int[3];

    public c(Context context, a_2 orientation) {
        this.context = context;
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setPadding(32, 32, 32, 16);
        messageView = new TextView(context);
        messageView.setPadding(32, 16, 32, 16);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(titleView);
        content.addView(messageView);
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Colour of the title's band. */
    public c f(int colorRes) {
        titleView.setBackgroundColor(color(colorRes));
        return this;
    }

    /** Colour of the dialog's body. */
    public c c(int colorRes) {
        content.setBackgroundColor(color(colorRes));
        return this;
    }

    /** Colour of the title's text. */
    public c k(int colorRes) {
        titleView.setTextColor(color(colorRes));
        return this;
    }

    /** Colour of the message's text. */
    public c h(int colorRes) {
        messageView.setTextColor(color(colorRes));
        return this;
    }

    /** Text colours of the positive, negative and neutral buttons. */
    public c m(int colorRes) {
        buttonColor[0] = color(colorRes);
        return this;
    }

    public c q(int colorRes) {
        buttonColor[1] = color(colorRes);
        return this;
    }

    public c o(int colorRes) {
        buttonColor[2] = color(colorRes);
        return this;
    }

    public c g(int titleRes) {
        titleView.setText(titleRes);
        return this;
    }

    public c d(int messageRes) {
        messageView.setText(messageRes);
        return this;
    }

    /** The positive button; a null listener only closes the dialog. */
    public c c(int textRes, View.OnClickListener listener) {
        return button(0, textRes, listener);
    }

    /** The negative button. */
    public c a(int textRes, View.OnClickListener listener) {
        return button(1, textRes, listener);
    }

    /** The neutral button. */
    public c b(int textRes, View.OnClickListener listener) {
        return button(2, textRes, listener);
    }

    private c button(int index, int textRes, View.OnClickListener listener) {
        buttonText[index] = textRes;
        buttonListener[index] = listener;
        return this;
    }

    /** Shows the dialog; a button click runs its listener, then closes the dialog. */
    public void d() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(content);
        if (buttonText[0] != 0) builder.setPositiveButton(buttonText[0], null);
        if (buttonText[1] != 0) builder.setNegativeButton(buttonText[1], null);
        if (buttonText[2] != 0) builder.setNeutralButton(buttonText[2], null);
        final AlertDialog dialog = builder.show();
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < 3; i++) {
            Button button = dialog.getButton(which[i]);
            if (button == null || buttonText[i] == 0) continue;
            if (buttonColor[i] != 0) button.setTextColor(buttonColor[i]);
            final View.OnClickListener listener = buttonListener[i];
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
    }
}
