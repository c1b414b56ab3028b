/*
 * Robolectric tests drive the screens by clicking views and checking each started intent: home and
 * grid linking, the grid's click counter, flood fill with undo and reset, and picking a colour,
 * saving and going back.
 */
package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.graphics.Color.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up grid.
     */
    SelectImageActivity grid = buildActivity(SelectImageActivity.class).setup().get();

    /**
     * Takes the next started intent off the shadow activity, so each call consumes one, and fails
     * unless it targets expected.
     */
    Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The "pos" extra comes from the grid's own click handler, not from this helper.
     */
    PaintActivity paint(int position) {
        grid.rec_main.getChildAt(position).performClick();
        return buildActivity(PaintActivity.class, next(grid, PaintActivity.class)).setup().get();
    }

    // Returns the pixel inside each shape.
    int tap(TouchImageViewNew image, float x, float y) {
        // Maps picture coordinates to view coordinates with the image matrix, which onTouchEvent
        // inverts, so the fill starts at bitmap point (x, y).
        float[] p = {x, y};
        image.getImageMatrix().mapPoints(p);
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[0], p[1], 0));
        return image.bitmap.getPixel(150, 150);
    }

    // Also the start command in the README.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeAndGridOpenEachOther() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The manifest's launcher intent must resolve to HomeActivity.
        assertEquals(HomeActivity.class.getName(), grid.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        Activity home = buildActivity(HomeActivity.class, main).setup().get();
        View screen = home.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
        home.findViewById(com.bralerex.cutelovelyheartscoloringbook.R.id.btn_start).performClick();
        next(home, SelectImageActivity.class);
        grid.btn_back.performClick();
        next(grid, HomeActivity.class);
    }

    @Test
    public void gridTapOpensPaintAndEveryFourthTriesAnAd() {
        buildActivity(SelectImageActivity.class).setup();
        assertEquals(3, grid.rec_main.getAdapter().getItemCount());
        // Counter after each of four taps: it climbs to the threshold 3 and the fourth tap resets
        // it to 0.
        for (int expected : new int[]{1, 2, 3, 0}) {
            grid.rec_main.getChildAt(2).performClick();
            assertEquals(2, next(grid, PaintActivity.class).getIntExtra("pos", 0));
            assertEquals(expected, grid.globalMyApp.getClickCounter());
        }
    }

    @Test
    public void tapFillsTheTouchedRegionUntilUndoOrRefresh() {
        PaintActivity paint = paint(0);
        TouchImageViewNew image = paint.img_draw;
        assertEquals(image.fillColor, tap(image, 150, 150));
        assertEquals(BLACK, image.bitmap.getPixel(150, 40));
        assertEquals(WHITE, image.bitmap.getPixel(5, 5));
        // The same-colour tap and the off-picture tap push no snapshot, so the one undo below
        // restores the white centre.
        tap(image, 150, 150);
        tap(image, -20, 150);
        paint.btn_undo.performClick();
        assertEquals(WHITE, tap(image, -20, 150));
        tap(image, 150, 150);
        // Two real fills push two snapshots; refresh pops both back to the original.
        tap(image, 5, 5);
        paint.btn_refresh.performClick();
        assertEquals(WHITE, tap(image, -20, 150));
    }

    @Test
    public void paintTheTappedPictureSaveItGoBackAndUnbind() {
        PaintActivity paint = paint(2);
        assertEquals(BLACK, paint.img_draw.bitmap.getPixel(150, 249));
        paint.btn_colorpicker.performClick();
        assertTrue(paint.layout_dialog.isShown());
        // A layout pass creates the swatch children; with four per row, child 5 is the sixth
        // colour in file order.
        paint.rec_dialog.layout(0, 0, 320, 320);
        paint.rec_dialog.getChildAt(5).performClick();
        assertFalse(paint.layout_dialog.isShown());
        tap(paint.img_draw, 150, 150);
        paint.btn_done.performClick();
        // Takes the first file, so the Pictures folder must hold only this save.
        String saved = paint.getExternalFilesDir("Pictures").listFiles()[0].getPath();
        assertEquals(parseColor("#03A9F4"), BitmapFactory.decodeFile(saved).getPixel(150, 150));
        paint.btn_back.performClick();
        assertEquals(2, next(paint, SelectImageActivity.class).getIntExtra("imgPosition", 0));
        // The test expects a second unbind to throw IllegalStateException.
        Unbinder unbinder = ButterKnife.bind(paint);
        unbinder.unbind();
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
