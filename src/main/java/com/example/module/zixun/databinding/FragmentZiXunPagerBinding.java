/*
 * Wraps the fragment_zi_xun_pager layout: one RecyclerView under a FrameLayout root. inflate
 * builds the layout and passes its root to bind. bind finds the list by id or throws, naming that
 * id.
 */
package com.example.module.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module.zixun.R;

/**
 * Binding for layout fragment_zi_xun_pager, which exposes the article list.
 */
public final class FragmentZiXunPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentZiXunPagerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZiXunPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZiXunPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not parent. Attaching, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zi_xun_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZiXunPagerBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the one lookup either succeeds or throws a
    // NullPointerException naming rv.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with a ClassCastException unless rootView is a FrameLayout.
    return new FragmentZiXunPagerBinding((FrameLayout) rootView, rv);
  }
}
