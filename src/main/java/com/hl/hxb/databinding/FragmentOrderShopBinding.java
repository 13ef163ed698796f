/*
 * Wraps the shop order list layout so that its four views are reached through final fields rather
 * than id searches. inflate creates the tree from R.layout.fragment_order_shop and passes it to
 * bind, which resolves and null-checks each view before building the object. Its field names match
 * those of FragmentOrderBinding, but the two classes share no type beyond ViewBinding. Code that
 * handles both must therefore name each class separately.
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

public final class FragmentOrderShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentOrderShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoData, @NonNull MaterialRefreshLayout refresh,
      @NonNull RecyclerView rlv, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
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
  public static FragmentOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree that is neither attached nor given parent layout params; the caller must add
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind
    // expects. The optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderShopBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.imgNoData;
      AppCompatImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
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

      // The constructor runs only when all four lookups succeed. If the root is not a
      // ConstraintLayout, the cast fails with ClassCastException.
      return new FragmentOrderShopBinding((ConstraintLayout) rootView, imgNoData, refresh, rlv,
          tvNoData);
    }
    // Names the one id that failed. For a missing refresh, the text ends with that id's resource
    // name, id/refresh, after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
