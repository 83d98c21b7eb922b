/*
 * Binds the dialog_da_ti_jiao_juan_tip layout, whose three required views are tvDesc, tvShaoHou
 * and tvTiJiao, to a single holder with final fields. Both inflate overloads end in bind, so every
 * instance comes from a tree where all three ids were found.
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

public final class DialogDaTiJiaoJuanTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvShaoHou;

  @NonNull
  public final ShapeTextView tvTiJiao;

  private DialogDaTiJiaoJuanTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull ShapeTextView tvShaoHou, @NonNull ShapeTextView tvTiJiao) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvShaoHou = tvShaoHou;
    this.tvTiJiao = tvTiJiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaTiJiaoJuanTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaTiJiaoJuanTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is added afterwards
    // when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_da_ti_jiao_juan_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaTiJiaoJuanTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in the order tv_desc, tv_shaoHou, tv_tiJiao. The first one that is absent
    // ends the block with id still pointing at it.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_shaoHou;
      ShapeTextView tvShaoHou = ViewBindings.findChildViewById(rootView, id);
      if (tvShaoHou == null) {
        break missingId;
      }

      id = R.id.tv_tiJiao;
      ShapeTextView tvTiJiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTiJiao == null) {
        break missingId;
      }

      return new DialogDaTiJiaoJuanTipBinding((ConstraintLayout) rootView, tvDesc, tvShaoHou,
          tvTiJiao);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing tv_tiJiao is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
