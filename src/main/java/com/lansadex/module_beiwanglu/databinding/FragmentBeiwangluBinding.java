/*
 * Holds typed references to the views of fragment_beiwanglu: a CalendarView, a RecyclerView, a
 * FrameLayout and several text views under a LinearLayout root. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each child by id and throws on the first one it
 * cannot find. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.haibin.calendarview.CalendarView;
import com.lansadex.module_beiwanglu.R;

/**
 * Binding for layout fragment_beiwanglu: the week calendar and the memo list.
 */
public final class FragmentBeiwangluBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given view to LinearLayout, so a layout
   * whose root is another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView ivNextWeek;

  @NonNull
  public final TextView ivPrevWeek;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvToday;

  private FragmentBeiwangluBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad, @NonNull CalendarView calendarView, @NonNull TextView ivNextWeek, @NonNull TextView ivPrevWeek, @NonNull RecyclerView rv, @NonNull ShapeTextView tvAdd, @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull ShapeTextView tvToday) {
    this.rootView = rootView;
    this.ad = ad;
    this.calendarView = calendarView;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeiwangluBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeiwangluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand. inflate with
    // attach true would return the parent, but this way bind gets the layout's own root. A
    // non-null parent still supplies layout params for the root. With attachToParent true and a
    // null parent, addView is called on null and throws.
    View root = inflater.inflate(R.layout.fragment_beiwanglu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeiwangluBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when the block is left by break, id
    // names the first view not found. Lookups run in alphabetical id order. If tv_date and
    // tv_today were both absent, the error would name only tv_date.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_nextWeek;
      TextView ivNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivNextWeek == null) {
        break missingId;
      }

      id = R.id.iv_prevWeek;
      TextView ivPrevWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevWeek == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      ShapeTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new FragmentBeiwangluBinding((LinearLayout) rootView, ad, calendarView, ivNextWeek, ivPrevWeek, rv, tvAdd, tvDate, tvTitle, tvToday);
    }
    // getResourceName gives the full package:type/entry name, so the message names the absent
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
