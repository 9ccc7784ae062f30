/*
 * Turns each colour in the list into a blank, square cell for the grid that ColorGrid builds.
 */
package com.telnoza.photoparsayrilikhe.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class ColorGridAdapter extends ArrayAdapter<Integer> {
    final ArrayList<Integer> colors;

    ColorGridAdapter(Context context, int layout, List<Integer> list, ArrayList<Integer> colors) {
        super(context, layout, list);
        this.colors = colors;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1 is a single TextView, so the cast holds; the super call also writes
        // the Integer's text, which is cleared next.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setBackgroundColor(this.colors.get(position));
        textView.setText("");
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) textView.getLayoutParams();
        // Width and height both take ColorGrid.columnWidth, so every cell is a square, 100 by 100
        // pixels at the default.
        layoutParams.width = ColorGrid.columnWidth;
        layoutParams.height = ColorGrid.columnWidth;
        textView.setLayoutParams(layoutParams);
        textView.requestLayout();
        return textView;
    }
}
