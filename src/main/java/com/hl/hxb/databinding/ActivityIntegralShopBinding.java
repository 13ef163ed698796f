/*
 * Wraps the views of the activity_integral_shop layout in typed final fields so callers do not
 * repeat lookups. Either inflate overload builds the view tree and passes its root to bind. Bind
 * finds each required child by id and hands them, with the root, to the private constructor. After
 * that the binding holds fixed references and does no further lookups. If the layout lacks any
 * required id, bind throws a NullPointerException that names it.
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

public final class ActivityIntegralShopBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, reachable only through getRoot. Bind casts it, so the
   * layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvForRecord;

  @NonNull
  public final AppCompatTextView tvGetIntegral;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked non-null.
   */
  private ActivityIntegralShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltHead, @NonNull AppCompatImageView imgNoData,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull MaterialRefreshLayout refresh,
      @NonNull RecyclerView rlv, @NonNull AppCompatTextView tvForRecord,
      @NonNull AppCompatTextView tvGetIntegral, @NonNull AppCompatTextView tvIntegral,
      @NonNull AppCompatTextView tvIntegralNum, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.cltHead = cltHead;
    this.imgNoData = imgNoData;
    this.qsTitleNavi = qsTitleNavi;
    this.refresh = refresh;
    this.rlv = rlv;
    this.tvForRecord = tvForRecord;
    this.tvGetIntegral = tvGetIntegral;
    this.tvIntegral = tvIntegral;
    this.tvIntegralNum = tvIntegralNum;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. The addView below attaches the view only on request.
    View root = inflater.inflate(R.layout.activity_integral_shop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralShopBinding bind(@NonNull View rootView) {
    // This keeps the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below. For example, if cltHead is found but imgNoData is not, id still equals
    // R.id.imgNoData at the break, and the message reports that name.
    missingId: {
      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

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

      id = R.id.tvForRecord;
      AppCompatTextView tvForRecord = rootView.findViewById(id);
      if (tvForRecord == null) {
        break missingId;
      }

      id = R.id.tvGetIntegral;
      AppCompatTextView tvGetIntegral = rootView.findViewById(id);
      if (tvGetIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      AppCompatTextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityIntegralShopBinding((ConstraintLayout) rootView, cltHead, imgNoData,
          qsTitleNavi, refresh, rlv, tvForRecord, tvGetIntegral, tvIntegral, tvIntegralNum,
          tvNoData);
    }
    // Converts the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
