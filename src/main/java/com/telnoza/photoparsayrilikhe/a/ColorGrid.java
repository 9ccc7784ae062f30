/*
 * Builds a scrolling grid of solid colour swatches: createGridView sets up an auto-fitting
 * GridView and fills it through ColorGridAdapter with the colours from buildColorList. The static
 * columnWidth is shared state. The grid reads it for its column width, and the adapter reads it to
 * size every cell as a square of that many pixels.
 */
package com.telnoza.photoparsayrilikhe.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

import java.util.ArrayList;

public class ColorGrid {
    /**
     * The pixel size for the column width and for each cell's width and height; changing it before
     * createGridView resizes the grid and its cells together.
     */
    static int columnWidth = 100;

    public static View createGridView(Context context) {
        GridView gridView = new GridView(context);
        gridView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setNumColumns(GridView.AUTO_FIT);
        gridView.setColumnWidth(columnWidth);
        gridView.setHorizontalSpacing(2);
        gridView.setVerticalSpacing(4);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setBackgroundColor(Color.TRANSPARENT);
        gridView.setPadding(5, 5, 5, 5);
        gridView.setGravity(Gravity.CENTER);
        ArrayList<Integer> colorList = buildColorList();
        // The same list is passed twice: once as the adapter's items, which set the cell count,
        // and once as its colour source, so cell n always gets colour n.
        gridView.setAdapter(new ColorGridAdapter(context, android.R.layout.simple_list_item_1, colorList, colorList));
        return gridView;
    }

    // Full hues, then lighter tints, then darker shades, then a grey ramp.
    public static ArrayList<Integer> buildColorList() {
        ArrayList<Integer> colors = new ArrayList<>();
        // Hue runs from 0 to 360 in steps of 20, giving 19 values per loop, so the list holds 19 +
        // 57 + 38 + 11 = 125 colours.
        for (int hue = 0; hue <= 360; hue += 20) {
            colors.add(toColor(hue, 1.0f, 1.0f));
        }
        for (int hue = 0; hue <= 360; hue += 20) {
            colors.add(toColor(hue, 0.25f, 1.0f));
            colors.add(toColor(hue, 0.5f, 1.0f));
            colors.add(toColor(hue, 0.75f, 1.0f));
        }
        for (int hue = 0; hue <= 360; hue += 20) {
            colors.add(toColor(hue, 1.0f, 0.5f));
            colors.add(toColor(hue, 1.0f, 0.75f));
        }
        for (int step = 0; step <= 10; step++) {
            colors.add(toColor(0.0f, 0.0f, step / 10.0f));
        }
        return colors;
    }

    public static int toColor(float hue, float saturation, float value) {
        return Color.HSVToColor(255, new float[]{hue, saturation, value});
    }
}
