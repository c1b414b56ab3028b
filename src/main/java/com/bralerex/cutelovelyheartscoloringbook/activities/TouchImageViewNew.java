package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayDeque;

/**
 * Shows the picture being painted; a tap fills the touched region (the 4-connected pixels of the
 * touched pixel's colour) with the fill colour. Each fill can be taken back.
 */
public class TouchImageViewNew extends AppCompatImageView {
    int fillColor;
    Bitmap bitmap;
    private Bitmap original;
    private final ArrayDeque<Bitmap> history = new ArrayDeque<>();

    public TouchImageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPicture(Bitmap picture) {
        original = picture;
        refresh();
    }

    void refresh() {
        history.clear();
        show(original.copy(Bitmap.Config.ARGB_8888, true));
    }

    void undo() {
        if (!history.isEmpty()) {
            show(history.pop());
        }
    }

    private void show(Bitmap picture) {
        bitmap = picture;
        setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || bitmap == null) {
            return true;
        }
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        int x = (int) point[0], y = (int) point[1], w = bitmap.getWidth(), h = bitmap.getHeight();
        if (point[0] < 0 || point[1] < 0 || x >= w || y >= h) {
            return true;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int target = pixels[y * w + x];
        if (target == fillColor) {
            return true;
        }
        history.push(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        int[] stack = new int[w * h];
        int count = 0;
        stack[count++] = y * w + x;
        pixels[y * w + x] = fillColor;
        while (count > 0) {
            int i = stack[--count];
            int[] neighbours = {i % w > 0 ? i - 1 : -1, i % w < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int j : neighbours) {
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
