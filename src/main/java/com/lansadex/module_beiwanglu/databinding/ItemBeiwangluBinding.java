/*
 * Binds the three text views of item_beiwanglu under a LinearLayout root, either by inflating the
 * layout first or by wrapping a view already inflated. A list item's fields can then be filled
 * without repeating id lookups.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_beiwanglu.R;

/**
 * Binding for layout item_beiwanglu, one memo.
 */
public final class ItemBeiwangluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final TextView itemTypeDate;

  private ItemBeiwangluBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent, @NonNull TextView itemEdit, @NonNull TextView itemTypeDate) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemEdit = itemEdit;
    this.itemTypeDate = itemTypeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeiwangluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeiwangluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true, so bind always receives the
    // item's own root. Passing a parent with attachToParent false gives the row the parent's
    // layout params without adding it.
    View root = inflater.inflate(R.layout.item_beiwanglu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeiwangluBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. The three ids are searched
    // beneath the root, not on the root itself. Any one of them missing ends binding with a
    // NullPointerException that names it.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_typeDate;
      TextView itemTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeDate == null) {
        break missingId;
      }

      return new ItemBeiwangluBinding((LinearLayout) rootView, itemContent, itemEdit, itemTypeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
