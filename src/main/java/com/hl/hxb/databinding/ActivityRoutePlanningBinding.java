/*
 * Holds the two views of the activity_route_planning layout, a map view and the title navigation
 * view, under a ConstraintLayout root. The inflate overloads inflate that layout and pass its root
 * to bind. bind finds both views by id, in the order map then navigation, and builds the instance.
 * If either view is absent, it throws with the missing id's resource name.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;

public final class ActivityRoutePlanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The MapView under the bmapView id. bind rejects the layout if it is absent.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  private ActivityRoutePlanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView bmapView, @NonNull QSTitleNavigationView qsTitleNavi) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.qsTitleNavi = qsTitleNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Attaching then
    // happens by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_route_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If bmapView is missing, the error names bmapView even when qsTitleNavi is also missing,
   * because the lookups stop at the first miss.
   */
  @NonNull
  public static ActivityRoutePlanningBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityRoutePlanningBinding((ConstraintLayout) rootView, bmapView, qsTitleNavi);
    }
    // Turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
