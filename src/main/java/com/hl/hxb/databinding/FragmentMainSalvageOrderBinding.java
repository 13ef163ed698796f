/*
 * Gives callers typed references to the root ConstraintLayout of the fragment_main_salvage_order
 * layout. These cover a MaterialRefreshLayout, a RecyclerView, two image views and two text views.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up all six ids in
 * order and returns an instance only if every one resolves. Otherwise it throws naming the first
 * missing id.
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

public final class FragmentMainSalvageOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  /**
   * Typed as the com.cjj MaterialRefreshLayout, so the layout must use that class under this id
   * for bind's assignment to succeed.
   */
  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Typed AppCompatImageView despite its name, so callers get image-view methods here, not
   * text-view ones.
   */
  @NonNull
  public final AppCompatImageView tvRelease;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentMainSalvageOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoData, @NonNull MaterialRefreshLayout refresh,
      @NonNull RecyclerView rlv, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatImageView tvRelease, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.refresh = refresh;
    this.rlv = rlv;
    this.tvNoData = tvNoData;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSalvageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSalvageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; a
    // given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_main_salvage_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSalvageOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still naming the view
    // that was not found.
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
      // Assigned as RecyclerView; a different class under this id throws ClassCastException here
      // rather than reaching the missing-id path.
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      AppCompatImageView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root passed to bind must be a
      // ConstraintLayout or this cast throws.
      return new FragmentMainSalvageOrderBinding((ConstraintLayout) rootView, imgNoData, refresh,
          rlv, tvNoData, tvRelease, tvTitle);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
