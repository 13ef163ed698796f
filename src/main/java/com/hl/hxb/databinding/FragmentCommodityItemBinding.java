/*
 * Binds the fragment_commodity_item layout, a ConstraintLayout holding a CircleImageView and ten
 * AppCompatTextView children, to final public fields. inflate builds the tree and calls bind,
 * which resolves the eleven ids in declaration order. bind builds the instance only when all
 * eleven are present. Each field is assigned once in the private constructor, so code holding a
 * binding can read any of these views without null checks.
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
 * Holds only references to the views; it never changes their state itself.
 */
public final class FragmentCommodityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final AppCompatTextView tvItemDescriptionDes;

  @NonNull
  public final AppCompatTextView tvPriceNote;

  @NonNull
  public final AppCompatTextView tvPriceNoteDes;

  @NonNull
  public final AppCompatTextView tvRepublish;

  @NonNull
  public final AppCompatTextView tvSoldOut;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  /**
   * Arguments must arrive in the same order as the fields. Swapping two AppCompatTextView
   * parameters would still compile but bind the wrong views.
   */
  private FragmentCommodityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvItemDescription,
      @NonNull AppCompatTextView tvItemDescriptionDes, @NonNull AppCompatTextView tvPriceNote,
      @NonNull AppCompatTextView tvPriceNoteDes, @NonNull AppCompatTextView tvRepublish,
      @NonNull AppCompatTextView tvSoldOut, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnitPrice) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvItemDescription = tvItemDescription;
    this.tvItemDescriptionDes = tvItemDescriptionDes;
    this.tvPriceNote = tvPriceNote;
    this.tvPriceNoteDes = tvPriceNoteDes;
    this.tvRepublish = tvRepublish;
    this.tvSoldOut = tvSoldOut;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it. When attachToParent is true, addView adds it afterwards, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one: if tvEdit and
    // tvTitle are both absent, tvEdit is named.
    missingId: {
      id = R.id.imgHead;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      AppCompatTextView tvItemDescription = rootView.findViewById(id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemDescriptionDes;
      AppCompatTextView tvItemDescriptionDes = rootView.findViewById(id);
      if (tvItemDescriptionDes == null) {
        break missingId;
      }

      id = R.id.tvPriceNote;
      AppCompatTextView tvPriceNote = rootView.findViewById(id);
      if (tvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvPriceNoteDes;
      AppCompatTextView tvPriceNoteDes = rootView.findViewById(id);
      if (tvPriceNoteDes == null) {
        break missingId;
      }

      id = R.id.tvRepublish;
      AppCompatTextView tvRepublish = rootView.findViewById(id);
      if (tvRepublish == null) {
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

      id = R.id.tvUnitPrice;
      AppCompatTextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails if the item layout's top element is another type.
      return new FragmentCommodityItemBinding((ConstraintLayout) rootView, imgHead, tvDelete,
          tvEdit, tvItemDescription, tvItemDescriptionDes, tvPriceNote, tvPriceNoteDes, tvRepublish,
          tvSoldOut, tvTitle, tvUnitPrice);
    }
    // getResourceName gives the package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
