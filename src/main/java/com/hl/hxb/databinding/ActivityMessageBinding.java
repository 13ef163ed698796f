/*
 * Binds the activity_message layout: a title navigation view, a refresh layout, a RecyclerView and
 * an empty-state image and text, all under a ConstraintLayout root. Inflate builds the tree from
 * activity_message and calls bind. Bind looks up the five children in order, and the first absent
 * one stops it with a NullPointerException naming its id. Once built, the binding's fields are
 * fixed references that bind has confirmed non-null.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * The constructor is private, so the only source of instances is bind.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoData, @NonNull QSTitleNavigationView qsTitleNavi,
      @NonNull MaterialRefreshLayout refresh, @NonNull RecyclerView rlv,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.qsTitleNavi = qsTitleNavi;
    this.refresh = refresh;
    this.rlv = rlv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachToRoot gets layout params from parent without
    // attaching the view.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here. For example, if imgNoData and qsTitleNavi are found
    // but refresh is not, id is R.id.refresh when the exception is built.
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
      // Each lookup searches the whole tree under rootView, not only its direct children.
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, imgNoData, qsTitleNavi,
          refresh, rlv, tvNoData);
    }
    // The id left by the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
