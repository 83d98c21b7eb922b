/*
 * Gives typed access to the five views of one item_zi_xun_pager row: an ImageView, two TextViews
 * and two ShapeTextViews under a LinearLayout root. inflate creates the row and calls bind. bind
 * resolves the ids in the order iv, tv, tv_dianZan, tv_guanKan, tv_shouChang, and stops at the
 * first miss with a NullPointerException that carries the missing resource name.
 */
package com.example.module.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.module.zixun.R;

/**
 * Binding for layout item_zi_xun_pager, one article.
 */
public final class ItemZiXunPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeTextView tvDianZan;

  @NonNull
  public final TextView tvGuanKan;

  @NonNull
  public final ShapeTextView tvShouChang;

  private ItemZiXunPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tv, @NonNull ShapeTextView tvDianZan, @NonNull TextView tvGuanKan, @NonNull ShapeTextView tvShouChang) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvDianZan = tvDianZan;
    this.tvGuanKan = tvGuanKan;
    this.tvShouChang = tvShouChang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZiXunPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZiXunPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself instead of parent, with parent's layout params
    // applied. inflateBinding calls this overload with false, since RecyclerView rows must not be
    // attached when their holder is created.
    View root = inflater.inflate(R.layout.item_zi_xun_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZiXunPagerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the break carries the failing id out of the
    // block. If tv_dianZan is absent, its name goes into the message and the two later views are
    // never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_dianZan;
      ShapeTextView tvDianZan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianZan == null) {
        break missingId;
      }

      id = R.id.tv_guanKan;
      TextView tvGuanKan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanKan == null) {
        break missingId;
      }

      id = R.id.tv_shouChang;
      ShapeTextView tvShouChang = ViewBindings.findChildViewById(rootView, id);
      if (tvShouChang == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new ItemZiXunPagerBinding((LinearLayout) rootView, iv, tv, tvDianZan, tvGuanKan, tvShouChang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
