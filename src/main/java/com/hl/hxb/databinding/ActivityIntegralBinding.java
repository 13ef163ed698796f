/*
 * Binds the activity_integral layout to six typed child views under a ConstraintLayout root.
 * inflate builds the tree from R.layout.activity_integral and passes the root to bind. bind looks
 * up each id in turn and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * A MaterialRefreshLayout from the com.cjj library. The view under the refresh id must be that
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvRule;

  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoData, @NonNull QSTitleNavigationView qsTitleNavi,
      @NonNull MaterialRefreshLayout refresh, @NonNull RecyclerView rlv,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvRule) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.qsTitleNavi = qsTitleNavi;
    this.refresh = refresh;
    this.rlv = rlv;
    this.tvNoData = tvNoData;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. With attachToParent true, the
   * root is added through addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order runs imgNoData, qsTitleNavi, refresh, rlv, tvNoData, tvRule. If both rlv and
    // tvRule were absent, the exception would name only rlv, because the block is left at the
    // first null.
    missingId: {
      id = R.id.imgNoData;
      AppCompatImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRule;
      AppCompatTextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // All six views exist at this point. The root is still cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, imgNoData, qsTitleNavi,
          refresh, rlv, tvNoData, tvRule);
    }
    // Looks up the resource name of the id that failed, for example one ending in id/tvNoData, so
    // the message is readable without mapping numbers by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
