/*
 * Exposes the fragment_commodity layout's views as final fields under a ConstraintLayout root: a
 * MaterialRefreshLayout, a RecyclerView, an empty-state image and text, and one more text view.
 * inflate creates the tree and bind looks each view up under the root in a fixed order. Only a
 * complete set produces an instance. Because findViewById searches the whole subtree, views nested
 * at any depth are found from the root.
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

public final class FragmentCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvGoRelease;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoData, @NonNull MaterialRefreshLayout refresh,
      @NonNull RecyclerView rlv, @NonNull AppCompatTextView tvGoRelease,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.refresh = refresh;
    this.rlv = rlv;
    this.tvGoRelease = tvGoRelease;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each miss breaks out at once, so later ids are not searched. With rlv missing, tvGoRelease
    // and tvNoData are never looked up.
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

      id = R.id.tvGoRelease;
      AppCompatTextView tvGoRelease = rootView.findViewById(id);
      if (tvGoRelease == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentCommodityBinding((ConstraintLayout) rootView, imgNoData, refresh, rlv,
          tvGoRelease, tvNoData);
    }
    // Resolves the failing id to its resource name, so the thrown message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
