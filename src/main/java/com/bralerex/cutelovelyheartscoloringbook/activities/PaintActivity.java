package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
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
import com.bralerex.cutelovelyheartscoloringbook.adapter.ColorAdapter;
import com.bralerex.cutelovelyheartscoloringbook.colorManager.ColorUtil;
import com.bralerex.cutelovelyheartscoloringbook.colorManager.SetColor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Paint screen: a tap on the picture fills the touched region with the chosen colour.
 */
public class PaintActivity extends AppCompatActivity implements View.OnClickListener, ColorAdapter.ColorClick {
    TextView btn_close;
    TouchImageViewNew img_draw;
    Toolbar toolbar;
    RecyclerView pager_rec;
    RecyclerView rec_dialog;
    ViewPager pager_color;
    RelativeLayout layout_dialog;
    ImageView btn_brush;
    ImageView btn_colorpicker;
    ImageView back;
    ImageView btn_done;
    ImageView btn_back;
    ImageView btn_refresh;
    ImageView btn_undo;
    LinearLayout layout_paint;

    int pos;
    /** Colour groups, read from assets/colors.txt: one "name:#RRGGBB,#RRGGBB,..." line a group. */
    final List<ColorUtil> colorGroups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        pos = getIntent().getIntExtra("pos", 0);
        try (InputStream in = getAssets().open(SelectImageActivity.getimglists.get(pos))) {
            img_draw.setPicture(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }

        List<SetColor> allColors = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("colors.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(":");
                ColorUtil group = new ColorUtil();
                group.name = parts[0];
                for (String color : parts[1].split(",")) {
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
        img_draw.fillColor = Color.parseColor(allColors.get(0).color);

        pager_color.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return colorGroups.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView title = new TextView(PaintActivity.this);
                title.setText(colorGroups.get(position).name);
                title.setGravity(Gravity.CENTER);
                container.addView(title);
                return title;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager_color.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pager_rec.setAdapter(new ColorAdapter(colorGroups.get(position).getSetColors(), PaintActivity.this));
            }
        });
        pager_rec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pager_rec.setAdapter(new ColorAdapter(colorGroups.get(0).getSetColors(), this));
        rec_dialog.setLayoutManager(new GridLayoutManager(this, 5));
        rec_dialog.setAdapter(new ColorAdapter(allColors, this));

        for (View button : new View[]{btn_close, btn_brush, btn_colorpicker, back, btn_done, btn_back, btn_refresh, btn_undo}) {
            button.setOnClickListener(this);
        }
    }

    @Override
    public void colorClick(String color) {
        img_draw.fillColor = Color.parseColor(color);
        layout_dialog.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == btn_undo) {
            img_draw.undo();
        } else if (view == btn_refresh) {
            img_draw.refresh();
        } else if (view == btn_done) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                img_draw.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (view == btn_brush) {
            layout_paint.setVisibility(layout_paint.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view == btn_colorpicker) {
            layout_dialog.setVisibility(View.VISIBLE);
        } else if (view == btn_close) {
            layout_dialog.setVisibility(View.GONE);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), SelectImageActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        in.putExtra("imgPosition", pos);
        startActivity(in);
    }
}
