/*
 * Holds typed references to the views of the fragment_ke_cheng layout: two RecyclerViews and a
 * title TextView under a LinearLayout root. Both inflate methods build the layout and hand its
 * root to bind. bind finds each child by id and fails with the name of the first one it cannot
 * find. Because only bind calls the private constructor, a binding never exists with a view
 * missing.
 */
package com.example.module.kecheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module.kecheng.R;

/**
 * Binding for layout fragment_ke_cheng: the courses and the video list.
 */
public final class FragmentKeChengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRandom;

  @NonNull
  public final RecyclerView rvSection0;

  @NonNull
  public final TextView tvTitle;

  private FragmentKeChengBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRandom, @NonNull RecyclerView rvSection0, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRandom = rvRandom;
    this.rvSection0 = rvSection0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeChengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // parent still supplies the layout params. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ke_cheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeChengBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup that breaks out of this block leaves that
    // view's id in id. If rv_random is found but rv_section0 is not, the message names rv_section0
    // and tv_title is never searched.
    missingId: {
      id = R.id.rv_random;
      RecyclerView rvRandom = ViewBindings.findChildViewById(rootView, id);
      if (rvRandom == null) {
        break missingId;
      }

      id = R.id.rv_section0;
      RecyclerView rvSection0 = ViewBindings.findChildViewById(rootView, id);
      if (rvSection0 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new FragmentKeChengBinding((LinearLayout) rootView, rvRandom, rvSection0, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
