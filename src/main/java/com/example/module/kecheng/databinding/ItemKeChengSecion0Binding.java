/*
 * Gives typed access to the two TextViews of one item_ke_cheng_secion0 row, under a LinearLayout
 * root. inflate creates the row and passes its root to bind. bind resolves tv_count, then
 * tv_title, and throws a NullPointerException naming the first view it cannot find.
 */
package com.example.module.kecheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module.kecheng.R;

/**
 * Binding for layout item_ke_cheng_secion0, one course.
 */
public final class ItemKeChengSecion0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemKeChengSecion0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeChengSecion0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeChengSecion0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the row itself instead of parent, with parent's
    // layout params applied. Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ke_cheng_secion0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeChengSecion0Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break carries the failing id to the shared error
    // path. A row missing only tv_title reports tv_title.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails unless rootView is a LinearLayout.
      return new ItemKeChengSecion0Binding((LinearLayout) rootView, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
