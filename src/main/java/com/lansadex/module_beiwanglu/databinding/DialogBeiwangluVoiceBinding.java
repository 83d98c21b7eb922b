/*
 * Binds the voice-memo dialog: text entry, play view, date, delete view and duration label.
 * inflate produces the layout's root and bind resolves the five children one by one, throwing at
 * the first missing id, so a returned binding holds all five.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_beiwanglu.R;

/**
 * Binding for layout dialog_beiwanglu_voice, a voice memo and its player.
 */
public final class DialogBeiwangluVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ShapeTextView ivPlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvDuration;

  private DialogBeiwangluVoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull ShapeTextView ivPlay, @NonNull TextView tvDate, @NonNull ShapeTextView tvDelete, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivPlay = ivPlay;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, which bind guaranteed by its cast.
    return rootView;
  }

  @NonNull
  public static DialogBeiwangluVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); DialogBuilder finds this overload by its
    // LayoutInflater-only signature.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeiwangluVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind, where attaching would
    // return the parent.
    View root = inflater.inflate(R.layout.dialog_beiwanglu_voice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeiwangluVoiceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so it names the view being searched for.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ShapeTextView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      // Last lookup; success here means all five views exist.
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which is alphabetical by field name.
      return new DialogBeiwangluVoiceBinding((LinearLayout) rootView, etContent, ivPlay, tvDate, tvDelete, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_play is absent, etContent is found, then the lookup stops and this message names
    // iv_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
