/*
 * Holds the views of fragment_home beneath a LinearLayout root: a TabLayout, a ViewPager2 and six
 * TextViews. inflate produces the tree and passes it to bind. bind resolves the eight ids in order
 * and either returns a binding holding all of them or throws for the first one absent. The binding
 * only stores these references and does not link them to one another.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansadex.module_home.R;

/**
 * Binding for layout fragment_home: the question sets, the catalog tabs and their pages.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored only. Nothing here connects this TabLayout to viewPager, so tabs and pages stay
   * independent until other code links them.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCuoTiChongLian;

  @NonNull
  public final TextView tvLiNianZhenTi;

  @NonNull
  public final TextView tvMeiRiTeXun;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWoDeShouCang;

  @NonNull
  public final TextView tvZuiXinTiKu;

  /**
   * As a ViewPager2 it hosts its pages through an internal RecyclerView. The pages' own views are
   * not part of this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab, @NonNull TextView tvCuoTiChongLian, @NonNull TextView tvLiNianZhenTi, @NonNull TextView tvMeiRiTeXun, @NonNull TextView tvTitle, @NonNull TextView tvWoDeShouCang, @NonNull TextView tvZuiXinTiKu, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvCuoTiChongLian = tvCuoTiChongLian;
    this.tvLiNianZhenTi = tvLiNianZhenTi;
    this.tvMeiRiTeXun = tvMeiRiTeXun;
    this.tvTitle = tvTitle;
    this.tvWoDeShouCang = tvWoDeShouCang;
    this.tvZuiXinTiKu = tvZuiXinTiKu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout_ attributes on fragment_home's root have
    // nothing to apply to. The three-argument overload with a container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added afterwards, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the break path knows which of the eight ids was missing. Lookups
    // stop at the first absent view, so with tab and viewPager both gone only tab is reported.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_cuoTiChongLian;
      TextView tvCuoTiChongLian = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoTiChongLian == null) {
        break missingId;
      }

      id = R.id.tv_liNianZhenTi;
      TextView tvLiNianZhenTi = ViewBindings.findChildViewById(rootView, id);
      if (tvLiNianZhenTi == null) {
        break missingId;
      }

      id = R.id.tv_meiRiTeXun;
      TextView tvMeiRiTeXun = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiRiTeXun == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_woDeShouCang;
      TextView tvWoDeShouCang = ViewBindings.findChildViewById(rootView, id);
      if (tvWoDeShouCang == null) {
        break missingId;
      }

      id = R.id.tv_zuiXinTiKu;
      TextView tvZuiXinTiKu = ViewBindings.findChildViewById(rootView, id);
      if (tvZuiXinTiKu == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight views were found. A wrong root type
      // therefore shows up as ClassCastException, not as the missing-id error.
      return new FragmentHomeBinding((LinearLayout) rootView, tab, tvCuoTiChongLian, tvLiNianZhenTi, tvMeiRiTeXun, tvTitle, tvWoDeShouCang, tvZuiXinTiKu, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
