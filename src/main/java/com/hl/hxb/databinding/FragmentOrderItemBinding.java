/*
 * Gives typed access to the fourteen views of one order row: the root, a CircleImageView and
 * twelve text views. inflate builds the row from R.layout.fragment_order_item and hands its root
 * to bind, and bind is also the entry point for a row view that already exists. bind resolves
 * every field by id, in the order the fields are declared, before it constructs anything. As a
 * result, an instance exists only when the whole set was found. The object then just holds the
 * references, and getRoot hands back the top ConstraintLayout.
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
 * Each public field is final and set once in the constructor, so a caller can cache the binding
 * with the row and reuse the same view references on each update instead of searching the tree
 * again.
 */
public final class FragmentOrderItemBinding implements ViewBinding {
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

  private FragmentOrderItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing true to the inflater would make it
    // return the parent instead of the row's root, and bind would then search and cast the wrong
    // view. When attachToParent is true, parent must not be null, because it is dereferenced
    // below.
    View root = inflater.inflate(R.layout.fragment_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips the constructor
    // call and lands on the throw with id set to the view that was absent.
    missingId: {
      // Lookups run imgHead first and tvVisitTimeDes last. If both tvStatus and tvTitle were
      // missing, only tvStatus would be reported, because its check comes first.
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

      // Reached only after all thirteen checks pass. The root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException rather than the missing-view error.
      return new FragmentOrderItemBinding((ConstraintLayout) rootView, imgHead, tvAddress,
          tvAddressDes, tvId, tvIdDes, tvIssuer, tvIssuerDes, tvStatus, tvTime, tvTimeDes, tvTitle,
          tvVisitTime, tvVisitTimeDes);
    }
    // getResourceName turns the integer id back into a readable name. For a missing tvTime, the
    // message would end in id/tvTime, prefixed by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
