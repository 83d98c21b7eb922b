/*
 * Binds the fragment_home_sports_da_ka layout and exposes its ad FrameLayout, two nested
 * ConstraintLayout sections, the RecyclerView, the group of tvCal text views, the tvDaKa
 * ShapeTextView and the year-month text and view as typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up all fifteen children in a fixed order and either returns a
 * binding holding every one of them or throws on the first absent id. The root itself is kept
 * private and is reached only through getRoot.
 */
package com.example.module_sports_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.SuperTextView2;
import com.example.module_sports_daka.R;

public final class FragmentHomeSportsDaKaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * lDaKaContent and lTopContent are sections found under the root, distinct from the root
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lDaKaContent;

  @NonNull
  public final ConstraintLayout lTopContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCalDesc;

  @NonNull
  public final SuperTextView2 tvCalPaLouTi;

  @NonNull
  public final SuperTextView2 tvCalPaoBu;

  @NonNull
  public final SuperTextView2 tvCalPinBanZhiCheng;

  @NonNull
  public final TextView tvCalSum;

  @NonNull
  public final SuperTextView2 tvCalYangWoQiZuo;

  @NonNull
  public final SuperTextView2 tvCalZouLu;

  @NonNull
  public final ShapeTextView tvDaKa;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Typed as plain View, so only View methods are available without a cast, whatever concrete
   * class the layout declares for it.
   */
  @NonNull
  public final View vYearMonth;

  private FragmentHomeSportsDaKaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ConstraintLayout lDaKaContent,
      @NonNull ConstraintLayout lTopContent, @NonNull RecyclerView rv,
      @NonNull TextView tvCalDesc, @NonNull SuperTextView2 tvCalPaLouTi,
      @NonNull SuperTextView2 tvCalPaoBu, @NonNull SuperTextView2 tvCalPinBanZhiCheng,
      @NonNull TextView tvCalSum, @NonNull SuperTextView2 tvCalYangWoQiZuo,
      @NonNull SuperTextView2 tvCalZouLu, @NonNull ShapeTextView tvDaKa, @NonNull TextView tvDesc,
      @NonNull TextView tvYearMonth, @NonNull View vYearMonth) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lDaKaContent = lDaKaContent;
    this.lTopContent = lTopContent;
    this.rv = rv;
    this.tvCalDesc = tvCalDesc;
    this.tvCalPaLouTi = tvCalPaLouTi;
    this.tvCalPaoBu = tvCalPaoBu;
    this.tvCalPinBanZhiCheng = tvCalPinBanZhiCheng;
    this.tvCalSum = tvCalSum;
    this.tvCalYangWoQiZuo = tvCalYangWoQiZuo;
    this.tvCalZouLu = tvCalZouLu;
    this.tvDaKa = tvDaKa;
    this.tvDesc = tvDesc;
    this.tvYearMonth = tvYearMonth;
    this.vYearMonth = vYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSportsDaKaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is created with default layout params and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSportsDaKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent;
    // parent only supplies fitting LayoutParams, and attaching happens on the next lines when
    // requested.
    View root = inflater.inflate(R.layout.fragment_home_sports_da_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the views below
   * rootView, so an id carried only by rootView itself is not matched.
   */
  @NonNull
  public static FragmentHomeSportsDaKaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first failure, so if both rv and tv_desc are
    // missing only rv is reported; restoring it may then expose the next missing id.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_daKa_content;
      ConstraintLayout lDaKaContent = ViewBindings.findChildViewById(rootView, id);
      if (lDaKaContent == null) {
        break missingId;
      }

      id = R.id.l_top_content;
      ConstraintLayout lTopContent = ViewBindings.findChildViewById(rootView, id);
      if (lTopContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cal_desc;
      TextView tvCalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCalDesc == null) {
        break missingId;
      }

      id = R.id.tv_cal_paLouTi;
      SuperTextView2 tvCalPaLouTi = ViewBindings.findChildViewById(rootView, id);
      if (tvCalPaLouTi == null) {
        break missingId;
      }

      id = R.id.tv_cal_paoBu;
      SuperTextView2 tvCalPaoBu = ViewBindings.findChildViewById(rootView, id);
      if (tvCalPaoBu == null) {
        break missingId;
      }

      id = R.id.tv_cal_pinBanZhiCheng;
      SuperTextView2 tvCalPinBanZhiCheng = ViewBindings.findChildViewById(rootView, id);
      if (tvCalPinBanZhiCheng == null) {
        break missingId;
      }

      id = R.id.tv_cal_sum;
      TextView tvCalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCalSum == null) {
        break missingId;
      }

      id = R.id.tv_cal_yangWoQiZuo;
      SuperTextView2 tvCalYangWoQiZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalYangWoQiZuo == null) {
        break missingId;
      }

      id = R.id.tv_cal_zouLu;
      SuperTextView2 tvCalZouLu = ViewBindings.findChildViewById(rootView, id);
      if (tvCalZouLu == null) {
        break missingId;
      }

      id = R.id.tv_daKa;
      ShapeTextView tvDaKa = ViewBindings.findChildViewById(rootView, id);
      if (tvDaKa == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_yearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.v_yearMonth;
      View vYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (vYearMonth == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point, matching the @NonNull fields; the cast
      // still requires the root to be a ConstraintLayout, or a ClassCastException is thrown
      // instead.
      return new FragmentHomeSportsDaKaBinding((ConstraintLayout) rootView, adFlow, lDaKaContent,
          lTopContent, rv, tvCalDesc, tvCalPaLouTi, tvCalPaoBu, tvCalPinBanZhiCheng,
          tvCalSum, tvCalYangWoQiZuo, tvCalZouLu, tvDaKa, tvDesc, tvYearMonth, vYearMonth);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_yearMonth
    // yields a message ending in id/tv_yearMonth after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
