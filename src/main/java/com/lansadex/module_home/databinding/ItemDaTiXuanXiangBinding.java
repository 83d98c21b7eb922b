/*
 * Binds the item_da_ti_xuan_xiang layout, exposing an ImageView iv, a ShapeLinearLayout lBg and a
 * TextView tv alongside the ConstraintLayout root. inflate creates the tree and defers to bind,
 * which resolves the three ids in turn and builds the holder only if all are present, so its
 * public fields are never null.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.module_home.R;

public final class ItemDaTiXuanXiangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeLinearLayout lBg;

  @NonNull
  public final TextView tv;

  private ItemDaTiXuanXiangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ShapeLinearLayout lBg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.lBg = lBg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaTiXuanXiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaTiXuanXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but attaching is done by the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_da_ti_xuan_xiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaTiXuanXiangBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv, l_bg, tv. For example, if iv and l_bg are found but tv is
    // absent, id equals R.id.tv at the break and the exception names tv.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.l_bg;
      ShapeLinearLayout lBg = ViewBindings.findChildViewById(rootView, id);
      if (lBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new ItemDaTiXuanXiangBinding((ConstraintLayout) rootView, iv, lBg, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
