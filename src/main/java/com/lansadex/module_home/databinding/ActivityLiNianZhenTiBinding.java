/*
 * Wraps activity_li_nian_zhen_ti, whose LinearLayout root holds a single RecyclerView. Callers
 * reach that view through the rv field and the root through getRoot.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/**
 * Binding for layout activity_li_nian_zhen_ti, which exposes the list of sets.
 */
public final class ActivityLiNianZhenTiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityLiNianZhenTiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiNianZhenTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiNianZhenTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params, but the inflater never attaches it.
    // It is added by hand when asked, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_li_nian_zhen_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiNianZhenTiBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. The lookup either yields the
    // RecyclerView or throws at once, naming the id in the message.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityLiNianZhenTiBinding((LinearLayout) rootView, rv);
  }
}
