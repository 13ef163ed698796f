/*
 * Binds the fourteen views of one shop order row: the root, a CircleImageView and twelve text
 * views. Either inflate overload builds the row from R.layout.fragment_shop_order_item and
 * delegates to bind, which also serves a row view that already exists. bind resolves every view by
 * id in declaration order and creates the object only if none is missing. After that the object is
 * a fixed set of references, and getRoot returns the row's top ConstraintLayout. Its field names
 * and types match FragmentOrderItemBinding, but the two classes share no type beyond ViewBinding.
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
import com.hl.hxb.views.imageview.CircleImageView;

/**
 * Each field is final and assigned once, so a caller can keep one instance per row and refill the
 * same views on every rebind without searching the tree again.
 */
public final class FragmentShopOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDes;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvIdDes;

  @NonNull
  public final AppCompatTextView tvIssuer;

  @NonNull
  public final AppCompatTextView tvIssuerDes;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVisitTime;

  @NonNull
  public final AppCompatTextView tvVisitTimeDes;

  /**
   * Private, and called only from bind once every lookup has produced a view, so none of the
   * thirteen view fields is ever null.
   */
  private FragmentShopOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressDes, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvIdDes, @NonNull AppCompatTextView tvIssuer,
      @NonNull AppCompatTextView tvIssuerDes, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeDes,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVisitTime,
      @NonNull AppCompatTextView tvVisitTimeDes) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvAddress = tvAddress;
    this.tvAddressDes = tvAddressDes;
    this.tvId = tvId;
    this.tvIdDes = tvIdDes;
    this.tvIssuer = tvIssuer;
    this.tvIssuerDes = tvIssuerDes;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
    this.tvTitle = tvTitle;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimeDes = tvVisitTimeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent-derived layout params; adding getRoot to a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. With true here, the inflater would return the parent,
    // and bind would then search and cast that parent instead of the row. When attachToParent is
    // true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_shop_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOrderItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Every failed lookup breaks to the same place. id is reassigned just before each search, so
    // at the throw it holds the id that came back null.
    missingId: {
      // The search order is fixed, imgHead through tvVisitTimeDes. If tvIssuer and tvTime are both
      // absent, tvIssuer is named because it is checked first.
      id = R.id.imgHead;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDes;
      AppCompatTextView tvAddressDes = rootView.findViewById(id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdDes;
      AppCompatTextView tvIdDes = rootView.findViewById(id);
      if (tvIdDes == null) {
        break missingId;
      }

      id = R.id.tvIssuer;
      AppCompatTextView tvIssuer = rootView.findViewById(id);
      if (tvIssuer == null) {
        break missingId;
      }

      id = R.id.tvIssuerDes;
      AppCompatTextView tvIssuerDes = rootView.findViewById(id);
      if (tvIssuerDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDes;
      AppCompatTextView tvTimeDes = rootView.findViewById(id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitTime;
      AppCompatTextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.tvVisitTimeDes;
      AppCompatTextView tvVisitTimeDes = rootView.findViewById(id);
      if (tvVisitTimeDes == null) {
        break missingId;
      }

      // Runs only after all thirteen checks pass. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentShopOrderItemBinding((ConstraintLayout) rootView, imgHead, tvAddress,
          tvAddressDes, tvId, tvIdDes, tvIssuer, tvIssuerDes, tvStatus, tvTime, tvTimeDes, tvTitle,
          tvVisitTime, tvVisitTimeDes);
    }
    // Turns the integer id into its resource name, so a missing tvTitle yields a message ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
