/*
 * Binds one city list row: a title text view, two plain views and the root ConstraintLayout, which
 * is also exposed as itemClt. inflate builds the row from R.layout.item_city_adapter, and bind
 * then resolves line1, line2 and tvTitle. The instance is created only if all three are found.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class ItemCityAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemClt;

  /**
   * Typed as plain View, so the layout may use any view class for line1 and line2 without breaking
   * the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCityAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClt, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemClt = itemClt;
    this.line1 = line1;
    this.line2 = line2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row that has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the root bind receives is always this layout's
    // own. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityAdapterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The root doubles as itemClt. The cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child is present.
      ConstraintLayout itemClt = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCityAdapterBinding((ConstraintLayout) rootView, itemClt, line1, line2, tvTitle);
    }
    // If line2 is absent, id equals R.id.line2 and the message ends with its resource name,
    // id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
