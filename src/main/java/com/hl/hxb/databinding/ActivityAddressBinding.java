/*
 * Binds the address screen's layout, which has a search row, search view, city label, title bar
 * and list, to typed fields. inflate creates the layout tree and passes its root to bind. bind
 * finds all five views by id before it calls the private constructor, so an instance never holds a
 * missing view.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.views.MySearchView;
import com.hl.hxb.views.QSTitleNavigationView;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltSearch;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final MySearchView search;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Only bind calls this, so each field is guaranteed non-null for the life of the binding.
   */
  private ActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lltSearch, @NonNull QSTitleNavigationView qsTitleNavi,
      @NonNull RecyclerView rlv, @NonNull MySearchView search, @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.lltSearch = lltSearch;
    this.qsTitleNavi = qsTitleNavi;
    this.rlv = rlv;
    this.search = search;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params. The root is then added
    // explicitly, so attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.lltSearch;
      // findViewById searches the root and all its descendants; a view of another class under this
      // id would fail the assignment with ClassCastException.
      LinearLayout lltSearch = rootView.findViewById(id);
      if (lltSearch == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      // Checks run in a fixed order, so if both lltSearch and rlv are absent only lltSearch is
      // reported.
      if (rlv == null) {
        break missingId;
      }

      id = R.id.search;
      MySearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActivityAddressBinding((ConstraintLayout) rootView, lltSearch, qsTitleNavi, rlv,
          search, tvCity);
    }
    // Turns the numeric id left from the failed step into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
