/*
 * Maps the fragment_main_commodity_order layout to final fields under a ConstraintLayout root: a
 * FrameLayout, four AppCompatTextViews and one AppCompatImageView. inflate produces the view tree
 * and passes it to bind. bind finds frCommodity, tvAll, tvHavePublished, tvRelease, tvSoldOut and
 * tvTitle in that order, and throws naming the first missing id.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class FragmentMainCommodityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frCommodity;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvHavePublished;

  /**
   * Despite the tv prefix, this field is an image view, and bind looks it up with that type.
   */
  @NonNull
  public final AppCompatImageView tvRelease;

  @NonNull
  public final AppCompatTextView tvSoldOut;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentMainCommodityOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frCommodity, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvHavePublished, @NonNull AppCompatImageView tvRelease,
      @NonNull AppCompatTextView tvSoldOut, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frCommodity = frCommodity;
    this.tvAll = tvAll;
    this.tvHavePublished = tvHavePublished;
    this.tvRelease = tvRelease;
    this.tvSoldOut = tvSoldOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCommodityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCommodityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the layout's own root. A true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_commodity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCommodityOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.frCommodity;
      FrameLayout frCommodity = rootView.findViewById(id);
      if (frCommodity == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvHavePublished;
      AppCompatTextView tvHavePublished = rootView.findViewById(id);
      if (tvHavePublished == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      // findViewById casts its result to the declared AppCompatImageView, so a tvRelease view of
      // another type throws ClassCastException here.
      AppCompatImageView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      AppCompatTextView tvSoldOut = rootView.findViewById(id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentMainCommodityOrderBinding((ConstraintLayout) rootView, frCommodity, tvAll,
          tvHavePublished, tvRelease, tvSoldOut, tvTitle);
    }
    // With tvAll through tvSoldOut present but tvTitle missing, the message names tvTitle, since
    // id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
