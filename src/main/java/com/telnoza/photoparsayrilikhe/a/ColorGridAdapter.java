package com.telnoza.photoparsayrilikhe.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter whose items are colour ints; each cell paints its colour as a square background.
 */
final class ColorGridAdapter extends ArrayAdapter<Integer> {
    final ArrayList colors;

    ColorGridAdapter(Context context, int i, List<Integer> list, ArrayList arrayList) {
        super(context, i, list);
        this.colors = arrayList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Casting assumes the item layout's root is a TextView; any other root throws
        // ClassCastException.
        TextView textView = (TextView) super.getView(i, view, viewGroup);
        textView.setBackgroundColor(((Integer) this.colors.get(i)).intValue());
        // ArrayAdapter writes the item's toString() into the text, so this clears it and leaves
        // only the colour.
        textView.setText("");
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) textView.getLayoutParams();
        // Cells come out columnWidth square, matching the grid's column width.
        layoutParams.width = ColorGrid.columnWidth;
        layoutParams.height = ColorGrid.columnWidth;
        textView.setLayoutParams(layoutParams);
        textView.requestLayout();
        return textView;
    }
}
