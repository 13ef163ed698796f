/*
 * Binds one address list row, whose root ConstraintLayout is exposed both through getRoot and as
 * the itemClt field. inflate builds the row from R.layout.item_address_adapter and passes it to
 * bind. bind looks up the three text views, and the instance exists only if all three are found.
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

public final class ItemAddressAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemClt;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAddressAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClt, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemClt = itemClt;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached row without parent layout params; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root that bind casts.
    // The later addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAdapterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // itemClt is not looked up: it is the root itself, cast directly, so it never triggers the
      // missing-view path. itemClt and getRoot therefore refer to the same object. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException before any lookup runs.
      ConstraintLayout itemClt = (ConstraintLayout) rootView;

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAddressAdapterBinding((ConstraintLayout) rootView, itemClt, tvDes, tvDistance,
          tvTitle);
    }
    // For a missing tvDistance, id still holds R.id.tvDistance and the message ends in
    // id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
