/*
 * Loads the chosen picture from assets into the touch view, reads colour groups from colors.txt,
 * and builds a pager of group names, a horizontal strip of the current group's swatches and a
 * four-column dialog grid of every colour. Each swatch tap goes through colorClick, which sets the
 * view's fill colour and hides the dialog. Toolbar buttons forward to the view's undo and reset,
 * save its bitmap as PNG, and toggle the panels; every back path starts SelectImageActivity with
 * the picture index. The view fields are used right after ButterKnife.bind with no findViewById.
 */
package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bralerex.cutelovelyheartscoloringbook.R;
import com.bralerex.cutelovelyheartscoloringbook.colorManager.ColorUtil;
import com.bralerex.cutelovelyheartscoloringbook.colorManager.SetColor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class PaintActivity extends AppCompatActivity {
    TextView btn_close;
    TouchImageViewNew img_draw;
    Toolbar toolbar;
    RecyclerView pager_rec, rec_dialog;
    ViewPager pager_color;
    RelativeLayout layout_dialog;
    ImageView btn_brush, btn_colorpicker, back, btn_done, btn_back, btn_refresh, btn_undo;
    LinearLayout layout_paint;

    /**
     * Index into SelectImageActivity's static image list; read once in onCreate and passed back as
     * "imgPosition".
     */
    int pos;
    final List<ColorUtil> colorGroups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // A missing extra gives 0, the first picture.
        pos = getIntent().getIntExtra("pos", 0);
        List<SetColor> allColors = new ArrayList<>();
        try (InputStream picture = getAssets().open(SelectImageActivity.getimglists.get(pos));
             Scanner colors = new Scanner(getAssets().open("colors.txt"))) {
            // decodeStream returns an immutable bitmap; the mutable ARGB_8888 copy lets the flood
            // fill write pixels back with setPixels.
            img_draw.show(BitmapFactory.decodeStream(picture).copy(Bitmap.Config.ARGB_8888, true));
            while (colors.hasNext()) {
                ColorUtil group = new ColorUtil();
                // Each line is a group name followed by space-separated colours: next() takes the
                // name, nextLine() the rest, so "Group1 #FF0000 #00FF00" gives group Group1 with
                // two colours.
                group.name = colors.next();
                for (String color : colors.nextLine().trim().split(" ")) {
                    SetColor setColor = new SetColor();
                    setColor.color = color;
                    group.getSetColors().add(setColor);
                }
                allColors.addAll(group.getSetColors());
                colorGroups.add(group);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Starts with the first colour in the file, so colors.txt must yield at least one colour
        // or get(0) throws.
        colorClick(allColors.get(0).color);

        pager_color.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return colorGroups.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the TextView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView name = new TextView(PaintActivity.this);
                name.setText(colorGroups.get(position).name);
                container.addView(name);
                return name;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager_color.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pager_rec.setAdapter(new ColorAdapter(colorGroups.get(position).getSetColors()));
            }
        });
        pager_rec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // onPageSelected does not fire for the initial page, so group 0 is shown here directly.
        pager_rec.setAdapter(new ColorAdapter(colorGroups.get(0).getSetColors()));
        rec_dialog.setLayoutManager(new GridLayoutManager(this, 4));
        rec_dialog.setAdapter(new ColorAdapter(allColors));

        btn_undo.setOnClickListener(view -> img_draw.undo());
        btn_refresh.setOnClickListener(view -> img_draw.refresh());
        btn_done.setOnClickListener(view -> {
            // The file name is the current time in milliseconds, inside the app's own external
            // Pictures folder.
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".png";
            try (FileOutputStream out = new FileOutputStream(path)) {
                // Saves the view's current bitmap, fills included; PNG ignores the quality value.
                img_draw.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                Toast.makeText(this, "Saved to " + path, Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // isShown also needs every ancestor visible; it toggles the brush panel between GONE and
        // VISIBLE.
        btn_brush.setOnClickListener(view -> layout_paint.setVisibility(layout_paint.isShown() ? View.GONE : View.VISIBLE));
        btn_colorpicker.setOnClickListener(view -> layout_dialog.setVisibility(View.VISIBLE));
        btn_close.setOnClickListener(view -> layout_dialog.setVisibility(View.GONE));
        back.setOnClickListener(view -> onBackPressed());
        btn_back.setOnClickListener(view -> onBackPressed());
    }

    void colorClick(String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // malformed entry in colors.txt.
        img_draw.fillColor = Color.parseColor(color);
        layout_dialog.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back does not finish this screen; it starts a new
        // SelectImageActivity without animation, carrying pos as "imgPosition".
        startActivity(new Intent(this, SelectImageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).putExtra("imgPosition", pos));
    }

    /**
     * Renders colours as bare 64×64-pixel views whose background is the colour; an anonymous
     * subclass is needed because ViewHolder is abstract.
     */
    class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<SetColor> colors;

        ColorAdapter(List<SetColor> colors) {
            this.colors = colors;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View swatch = new View(PaintActivity.this);
            swatch.setLayoutParams(new RecyclerView.LayoutParams(64, 64));
            return new RecyclerView.ViewHolder(swatch) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String color = colors.get(position).color;
            holder.itemView.setBackgroundColor(Color.parseColor(color));
            // The click captures this row's colour string, and rebinding a recycled view replaces
            // the listener.
            holder.itemView.setOnClickListener(view -> colorClick(color));
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }
    }
}
