/*
 * Keeps the shown bitmap plus a stack of earlier copies: show swaps the bitmap in, onTouchEvent
 * maps a lifted finger through the inverse image matrix into bitmap coordinates and fills, and
 * undo or refresh pop copies back through show.
 */
package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayDeque;

/** A tap fills the touched region (the 4-connected pixels of the touched pixel's colour). */
public class TouchImageViewNew extends AppCompatImageView {
    int fillColor;
    Bitmap bitmap;
    private final ArrayDeque<Bitmap> history = new ArrayDeque<>();

    public TouchImageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void refresh() {
        while (!history.isEmpty()) {
            undo();
        }
    }

    void undo() {
        if (!history.isEmpty()) {
            show(history.pop());
        }
    }

    void show(Bitmap picture) {
        bitmap = picture;
        setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int w = bitmap.getWidth(), h = bitmap.getHeight(), start = (int) point[1] * w + (int) point[0];
        if (point[0] < 0 || point[1] < 0 || point[0] >= w || point[1] >= h || bitmap.getPixel(start % w, start / w) == fillColor) {
            return true;
        }
        // Only fills that change pixels push a snapshot, so undo skips ignored taps.
        history.push(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        // Each pixel is recoloured before it is pushed and then no longer matches target, so it is
        // pushed at most once and w*h slots suffice.
        int[] pixels = new int[w * h], stack = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[start], count = 1;
        stack[0] = start;
        pixels[start] = fillColor;
        while (count > 0) {
            int i = stack[--count];
            // Left and right give -1 at row edges so fills don't wrap: with w=300, i=300 has no
            // left neighbour 299; up and down are range-checked below.
            for (int j : new int[]{i % w > 0 ? i - 1 : -1, i % w < w - 1 ? i + 1 : -1, i - w, i + w}) {
                if (j >= 0 && j < pixels.length && pixels[j] == target) {
                    pixels[j] = fillColor;
                    stack[count++] = j;
                }
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        invalidate();
        return true;
    }
}
