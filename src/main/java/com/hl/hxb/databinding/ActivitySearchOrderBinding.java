/*
 * Holds the views of the activity_search_order layout: title navigation, a MaterialRefreshLayout,
 * a RecyclerView and a time text view, under a ConstraintLayout root. Instances come from the
 * inflate overloads, which inflate the layout and call bind, or from calling bind directly. bind
 * looks the four views up in a fixed order, and the first missing one stops the lookup and raises
 * an exception naming its id.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * The MaterialRefreshLayout under the refresh id. bind needs it present before the list and time
   * views are checked.
   */
  @NonNull
  public final MaterialRefreshLayout refresh;

  /**
   * The RecyclerView under the rlv id. bind only checks that it exists.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvTime;

  private ActivitySearchOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull MaterialRefreshLayout refresh,
      @NonNull RecyclerView rlv, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.qsTitleNavi = qsTitleNavi;
    this.refresh = refresh;
    this.rlv = rlv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params and
    // still returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is qsTitleNavi, refresh, rlv, tvTime. With refresh and tvTime both missing, the
   * exception names refresh, because the first break ends the block.
   */
  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // four lookups succeeded.
      return new ActivitySearchOrderBinding((ConstraintLayout) rootView, qsTitleNavi, refresh, rlv,
          tvTime);
    }
    // Maps the int id to its package:type/entry resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
