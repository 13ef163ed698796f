/*
 * Binds the views of one activity_integral_shop_item layout through the same path: inflate builds
 * the tree, then bind checks the children and constructs the binding. Unlike the other required
 * views, cltItem is not searched for. Bind takes the root itself as cltItem, so the private root
 * and the public cltItem are the same object. Only img, tvName and tvNum are looked up by id.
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
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class ActivityIntegralShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltItem;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityIntegralShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltItem, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.cltItem = cltItem;
    this.img = img;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here. Because attachToRoot is false, the view is attached only
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_integral_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralShopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no null check, but this cast fails with ClassCastException if the root is
      // another view type.
      ConstraintLayout cltItem = (ConstraintLayout) rootView;

      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityIntegralShopItemBinding((ConstraintLayout) rootView, cltItem, img, tvName,
          tvNum);
    }
    // This is reached only through a break. If img is found but tvName is not, id holds
    // R.id.tvName here, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
