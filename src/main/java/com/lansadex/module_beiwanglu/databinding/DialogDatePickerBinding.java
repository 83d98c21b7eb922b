/*
 * Binds the date dialog: cancel and ok views plus year, month and day wheels from the wheelpicker
 * library. inflate creates the layout and bind finds the five children under the root in a fixed
 * order, cancel first and year last, returning a complete binding or throwing at the first missing
 * id.
 */
package com.lansadex.module_beiwanglu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_beiwanglu.R;

/**
 * Binding for layout dialog_date_picker, the year, month and day wheels.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final, set once by the private constructor, so callers read them
   * directly.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WheelDayPicker wheelDay;

  @NonNull
  public final WheelMonthPicker wheelMonth;

  @NonNull
  public final WheelYearPicker wheelYear;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk, @NonNull WheelDayPicker wheelDay, @NonNull WheelMonthPicker wheelMonth, @NonNull WheelYearPicker wheelYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, the form DialogBuilder invokes through
    // reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the layout's root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the error code; success returns
    // from inside it.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      // If the view with this id is some other type, the assignment throws ClassCastException
      // rather than breaking out.
      WheelDayPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelMonthPicker wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelYearPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // All five found; the root must be a LinearLayout for this cast.
      return new DialogDatePickerBinding((LinearLayout) rootView, tvCancel, tvOk, wheelDay, wheelMonth, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking wheel_year fails last, after four successful lookups, with that name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
