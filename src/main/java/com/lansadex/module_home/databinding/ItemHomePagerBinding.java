/*
 * Binds the item_home_pager layout to a holder with the root and four views: lBg, tvCount, tvTitle
 * and tvZuiJin. Creation always passes through bind, which resolves the ids in that order. It
 * either returns a complete holder or throws NullPointerException naming the first id it could not
 * find. Nothing is kept between calls, so each bind searches the tree again.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_home.R;

public final class ItemHomePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the l_bg id under the root. getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout lBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvZuiJin;

  private ItemHomePagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout lBg,
      @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull ShapeTextView tvZuiJin) {
    this.rootView = rootView;
    this.lBg = lBg;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvZuiJin = tvZuiJin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached there. The next
    // lines attach it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Setting id before each search keeps the failing view's id available after the break. For
    // example, a layout lacking tv_count reports tv_count and skips tv_title and tv_zuiJin.
    missingId: {
      id = R.id.l_bg;
      ConstraintLayout lBg = ViewBindings.findChildViewById(rootView, id);
      if (lBg == null) {
        break missingId;
      }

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

      id = R.id.tv_zuiJin;
      ShapeTextView tvZuiJin = ViewBindings.findChildViewById(rootView, id);
      if (tvZuiJin == null) {
        break missingId;
      }

      return new ItemHomePagerBinding((ConstraintLayout) rootView, lBg, tvCount, tvTitle, tvZuiJin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
