/*
 * Binds the dialog_da_ti_jiao_juan layout to typed fields. inflate builds the view tree and can
 * add it to a parent, then bind looks up five views by id and hands them, with the root, to the
 * private constructor. Every field is set once and is non-null, because bind throws rather than
 * return a partial holder.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_home.R;

public final class DialogDaTiJiaoJuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout lContent;

  @NonNull
  public final ShapeTextView tvCuoTi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvGuanBi;

  @NonNull
  public final TextView tvTitle;

  private DialogDaTiJiaoJuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout lContent, @NonNull ShapeTextView tvCuoTi,
      @NonNull TextView tvDesc, @NonNull ShapeTextView tvGuanBi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lContent = lContent;
    this.tvCuoTi = tvCuoTi;
    this.tvDesc = tvDesc;
    this.tvGuanBi = tvGuanBi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaTiJiaoJuanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaTiJiaoJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params. The
    // root is added below when the flag is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_da_ti_jiao_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaTiJiaoJuanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so the first miss leaves that id in place. For example,
    // if l_content is found but tv_cuoTi is absent, the exception names tv_cuoTi and the last
    // three lookups never run.
    missingId: {
      id = R.id.l_content;
      ShapeConstraintLayout lContent = ViewBindings.findChildViewById(rootView, id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.tv_cuoTi;
      ShapeTextView tvCuoTi = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoTi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_guanBi;
      ShapeTextView tvGuanBi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanBi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogDaTiJiaoJuanBinding((ConstraintLayout) rootView, lContent, tvCuoTi, tvDesc,
          tvGuanBi, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
