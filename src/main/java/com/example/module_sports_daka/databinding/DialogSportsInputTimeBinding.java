/*
 * Wraps the inflated dialog_sports_input_time layout so callers reach its title, description, time
 * entry and two ShapeTextView views through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by id once and then either returns a fully
 * populated instance or throws, so a binding that exists never has a null field.
 */
package com.example.module_sports_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.SuperTextView2;
import com.example.module_sports_daka.R;

public final class DialogSportsInputTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final SuperTextView2 tvDesc;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * Typed as AppCompatEditText, so despite the tv prefix this view accepts text typed by the user.
   */
  @NonNull
  public final AppCompatEditText tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogSportsInputTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull SuperTextView2 tvDesc, @NonNull ShapeTextView tvOk,
      @NonNull AppCompatEditText tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
   */
  @NonNull
  public static DialogSportsInputTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportsInputTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take the parent's
    // LayoutParams while the inflater still returns the root itself, which bind needs; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.dialog_sports_input_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportsInputTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      SuperTextView2 tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatEditText tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogSportsInputTimeBinding((ConstraintLayout) rootView, tvCancel, tvDesc, tvOk,
          tvTime, tvTitle);
    }
    // Reached only through a break, so id still holds the first lookup that came back null; for
    // example, if tv_desc is absent the message names tv_desc, not tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
