/*
 * Gives typed access to the eighteen views of activity_da_ti beneath its ConstraintLayout root:
 * two WebViews, two RecyclerViews, a FrameLayout, a plain View and a set of TextView and
 * ShapeTextView controls. inflate builds the tree and forwards it to bind. bind resolves every id
 * in turn and returns a binding only when all of them are present. A layout edit that drops or
 * renames any of these ids therefore surfaces as an exception on the first inflation, not as a
 * null field later.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_home.R;

/**
 * Binding for layout activity_da_ti: the question, its options and analysis, the tool row and the answer card.
 */
public final class ActivityDaTiBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout rather than a LinearLayout, and getRoot returns it with
   * that type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the iv prefix, ivBack and ivDaTiKaClose are TextViews and ivNext and ivPrevious are
   * ShapeTextViews, so code using them gets no ImageView methods.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivDaTiKaClose;

  @NonNull
  public final ShapeTextView ivNext;

  @NonNull
  public final ShapeTextView ivPrevious;

  @NonNull
  public final FrameLayout lDaTiKa;

  @NonNull
  public final ShapeTextView lJiaoJuan;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDaTiKa;

  @NonNull
  public final ShapeTextView tvDaTiKa;

  @NonNull
  public final ShapeTextView tvFenXi;

  @NonNull
  public final TextView tvIndexCount;

  @NonNull
  public final TextView tvShiJian;

  @NonNull
  public final ShapeTextView tvShouCang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so only View methods such as setVisibility and setOnClickListener are
   * available on it without a cast.
   */
  @NonNull
  public final View vDaTiKaMask;

  @NonNull
  public final WebView wvFenXi;

  @NonNull
  public final WebView wvWenTi;

  private ActivityDaTiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBack, @NonNull TextView ivDaTiKaClose, @NonNull ShapeTextView ivNext, @NonNull ShapeTextView ivPrevious, @NonNull FrameLayout lDaTiKa, @NonNull ShapeTextView lJiaoJuan, @NonNull RecyclerView rv, @NonNull RecyclerView rvDaTiKa, @NonNull ShapeTextView tvDaTiKa, @NonNull ShapeTextView tvFenXi, @NonNull TextView tvIndexCount, @NonNull TextView tvShiJian, @NonNull ShapeTextView tvShouCang, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vDaTiKaMask, @NonNull WebView wvFenXi, @NonNull WebView wvWenTi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDaTiKaClose = ivDaTiKaClose;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lDaTiKa = lDaTiKa;
    this.lJiaoJuan = lJiaoJuan;
    this.rv = rv;
    this.rvDaTiKa = rvDaTiKa;
    this.tvDaTiKa = tvDaTiKa;
    this.tvFenXi = tvFenXi;
    this.tvIndexCount = tvIndexCount;
    this.tvShiJian = tvShiJian;
    this.tvShouCang = tvShouCang;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vDaTiKaMask = vDaTiKaMask;
    this.wvFenXi = wvFenXi;
    this.wvWenTi = wvWenTi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly. When attachToParent is true the root is added
    // afterwards, so the binding always wraps the layout's root. The parent, when given, only
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_da_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaTiBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break it still holds the id that failed.
    // The eighteen lookups run in alphabetical id order and stop at the first miss. With both
    // tv_title and wv_wenTi absent, the message names only tv_title.
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_daTiKaClose;
      TextView ivDaTiKaClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDaTiKaClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ShapeTextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ShapeTextView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.l_daTiKa;
      FrameLayout lDaTiKa = ViewBindings.findChildViewById(rootView, id);
      if (lDaTiKa == null) {
        break missingId;
      }

      id = R.id.l_jiaoJuan;
      ShapeTextView lJiaoJuan = ViewBindings.findChildViewById(rootView, id);
      if (lJiaoJuan == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_daTiKa;
      RecyclerView rvDaTiKa = ViewBindings.findChildViewById(rootView, id);
      if (rvDaTiKa == null) {
        break missingId;
      }

      id = R.id.tv_daTiKa;
      ShapeTextView tvDaTiKa = ViewBindings.findChildViewById(rootView, id);
      if (tvDaTiKa == null) {
        break missingId;
      }

      id = R.id.tv_fenXi;
      ShapeTextView tvFenXi = ViewBindings.findChildViewById(rootView, id);
      if (tvFenXi == null) {
        break missingId;
      }

      id = R.id.tv_indexCount;
      TextView tvIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCount == null) {
        break missingId;
      }

      id = R.id.tv_shiJian;
      TextView tvShiJian = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJian == null) {
        break missingId;
      }

      id = R.id.tv_shouCang;
      ShapeTextView tvShouCang = ViewBindings.findChildViewById(rootView, id);
      if (tvShouCang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so any view with this id satisfies the
      // View target. The typed lookups above would instead throw ClassCastException at assignment
      // if their id belonged to a view of another class.
      id = R.id.v_daTiKaMask;
      View vDaTiKaMask = ViewBindings.findChildViewById(rootView, id);
      if (vDaTiKaMask == null) {
        break missingId;
      }

      id = R.id.wv_fenXi;
      WebView wvFenXi = ViewBindings.findChildViewById(rootView, id);
      if (wvFenXi == null) {
        break missingId;
      }

      id = R.id.wv_wenTi;
      WebView wvWenTi = ViewBindings.findChildViewById(rootView, id);
      if (wvWenTi == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, which
      // throws ClassCastException if bind was given a view of another type.
      return new ActivityDaTiBinding((ConstraintLayout) rootView, ivBack, ivDaTiKaClose, ivNext, ivPrevious, lDaTiKa, lJiaoJuan, rv, rvDaTiKa, tvDaTiKa, tvFenXi, tvIndexCount, tvShiJian, tvShouCang, tvTitle, tvType, vDaTiKaMask, wvFenXi, wvWenTi);
    }
    // Converts the failing integer id to its package:type/entry name, so the NullPointerException
    // message identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
