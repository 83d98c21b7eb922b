/*
 * Binds the item_home_sports_da_ka layout, giving typed access to the ImageView ivDaKa, the
 * ShapeLinearLayout lJinTian and the tvDay and tvWeekday text views. bind resolves these four
 * children in that order and builds the binding only when all of them are present; otherwise it
 * throws and names the first missing id.
 */
package com.example.module_sports_daka.databinding;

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
import com.example.module_sports_daka.R;

public final class ItemHomeSportsDaKaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDaKa;

  @NonNull
  public final ShapeLinearLayout lJinTian;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekday;

  private ItemHomeSportsDaKaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDaKa,
      @NonNull ShapeLinearLayout lJinTian, @NonNull TextView tvDay, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.ivDaKa = ivDaKa;
    this.lJinTian = lJinTian;
    this.tvDay = tvDay;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSportsDaKaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container LayoutParams; when the view will later be
    // added to a ViewGroup, use the three-argument form with that parent and false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSportsDaKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_home_sports_da_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSportsDaKaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_daKa;
      ImageView ivDaKa = ViewBindings.findChildViewById(rootView, id);
      if (ivDaKa == null) {
        break missingId;
      }

      id = R.id.l_jinTian;
      ShapeLinearLayout lJinTian = ViewBindings.findChildViewById(rootView, id);
      if (lJinTian == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The cast requires the root of item_home_sports_da_ka to be a ConstraintLayout.
      return new ItemHomeSportsDaKaBinding((ConstraintLayout) rootView, ivDaKa, lJinTian, tvDay,
          tvWeekday);
    }
    // For example, if tv_day is absent but iv_daKa and l_jinTian were found, id still equals
    // R.id.tv_day and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
