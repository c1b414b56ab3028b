/*
 * Looks up each view the paint screen needs inside a root view and stores it directly into
 * PaintActivity's package-visible fields, then nulls those same fields on unbind. Construction
 * must happen after the activity's layout is set, since every lookup is required. Unbind works
 * once: it drops its target reference, so a second call throws.
 */
package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralerex.cutelovelyheartscoloringbook.R;

public class PaintActivity_ViewBinding implements Unbinder {
  private PaintActivity target;

  /**
   * Uses the window's decor view as the root, so a view anywhere in the activity's content can be
   * found.
   */
  public PaintActivity_ViewBinding(PaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so unbind can later clear exactly the fields that are filled here.
   */
  public PaintActivity_ViewBinding(PaintActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing view, or one of another type, stops construction with an
    // error whose text includes the quoted field description.
    target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", TextView.class);
    // The field img_draw is filled from the image_draw id and must be a TouchImageViewNew.
    target.img_draw = Utils.findRequiredViewAsType(source, R.id.image_draw, "field 'img_draw'", TouchImageViewNew.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pager_rec = Utils.findRequiredViewAsType(source, R.id.pager_rec, "field 'pager_rec'", RecyclerView.class);
    target.rec_dialog = Utils.findRequiredViewAsType(source, R.id.rec_dialog, "field 'rec_dialog'", RecyclerView.class);
    target.pager_color = Utils.findRequiredViewAsType(source, R.id.pager_color, "field 'pager_color'", ViewPager.class);
    target.layout_dialog = Utils.findRequiredViewAsType(source, R.id.layout_dialog, "field 'layout_dialog'", RelativeLayout.class);
    target.btn_brush = Utils.findRequiredViewAsType(source, R.id.btn_brush, "field 'btn_brush'", ImageView.class);
    target.btn_colorpicker = Utils.findRequiredViewAsType(source, R.id.btn_colorpicker, "field 'btn_colorpicker'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", ImageView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    target.btn_undo = Utils.findRequiredViewAsType(source, R.id.btn_undo, "field 'btn_undo'", ImageView.class);
    target.layout_paint = Utils.findRequiredViewAsType(source, R.id.layout_paint, "field 'layout_paint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaintActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding the views after unbinding.
    target.btn_close = null;
    target.img_draw = null;
    target.toolbar = null;
    target.pager_rec = null;
    target.rec_dialog = null;
    target.pager_color = null;
    target.layout_dialog = null;
    target.btn_brush = null;
    target.btn_colorpicker = null;
    target.back = null;
    target.btn_done = null;
    target.btn_back = null;
    target.btn_refresh = null;
    target.btn_undo = null;
    target.layout_paint = null;
  }
}
