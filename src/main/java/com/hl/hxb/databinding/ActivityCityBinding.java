/*
 * Binds the activity_city layout to typed fields. inflate builds the tree from
 * R.layout.activity_city, then bind looks up eight child views by id and passes them, with the
 * root, to the private constructor. The first id not found stops bind with a NullPointerException
 * naming that id, so a returned binding always has every field set.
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

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltCity;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * rlvCity, rlvLetter and rlvSearch are three separate RecyclerViews, and each id must resolve to
   * a RecyclerView or subclass.
   */
  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final RecyclerView rlvLetter;

  @NonNull
  public final RecyclerView rlvSearch;

  /**
   * Declared as MySearchView, so the layout's search element must be that class or a subclass,
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySearchView search;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityDes;

  private ActivityCityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lltCity,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull RecyclerView rlvCity,
      @NonNull RecyclerView rlvLetter, @NonNull RecyclerView rlvSearch, @NonNull MySearchView search,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCityDes) {
    this.rootView = rootView;
    this.lltCity = lltCity;
    this.qsTitleNavi = qsTitleNavi;
    this.rlvCity = rlvCity;
    this.rlvLetter = rlvLetter;
    this.rlvSearch = rlvSearch;
    this.search = search;
    this.tvCity = tvCity;
    this.tvCityDes = tvCityDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attaching is done by addView.
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in declaration order, lltCity first and tvCityDes last. When several ids are
    // missing, only the earliest one in this order appears in the message.
    missingId: {
      id = R.id.lltCity;
      LinearLayout lltCity = rootView.findViewById(id);
      if (lltCity == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.rlvCity;
      RecyclerView rlvCity = rootView.findViewById(id);
      if (rlvCity == null) {
        break missingId;
      }

      id = R.id.rlvLetter;
      RecyclerView rlvLetter = rootView.findViewById(id);
      if (rlvLetter == null) {
        break missingId;
      }

      id = R.id.rlvSearch;
      RecyclerView rlvSearch = rootView.findViewById(id);
      if (rlvSearch == null) {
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

      id = R.id.tvCityDes;
      AppCompatTextView tvCityDes = rootView.findViewById(id);
      if (tvCityDes == null) {
        break missingId;
      }

      // All eight lookups passed here. The cast requires the layout root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ActivityCityBinding((ConstraintLayout) rootView, lltCity, qsTitleNavi, rlvCity,
          rlvLetter, rlvSearch, search, tvCity, tvCityDes);
    }
    // Converts the failing id to its resource name, such as one ending in id/rlvLetter, so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
