/*
 * Gives callers typed references to the root ConstraintLayout of the
 * fragment_main_salvage_order_item layout, to a CircleImageView and to seven text views. The
 * inflate overloads inflate that layout and pass the root to bind. bind resolves the eight ids in
 * a fixed order and builds the instance only when all are found. Otherwise it throws at the first
 * one absent. Each instance keeps only these references, set once at construction, and getRoot
 * returns the root.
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

public final class FragmentMainSalvageOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a CircleImageView in the layout; another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances exist only through bind, after every lookup has returned a view.
   */
  private FragmentMainSalvageOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvContacts, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvRemarks, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPhone = tvPhone;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSalvageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSalvageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent shape the root's LayoutParams while
    // still returning the layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_main_salvage_order_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSalvageOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, leaving id at the failing value for
    // the error message below.
    missingId: {
      id = R.id.imgHead;
      // findViewById looks in rootView and its descendants; the cast to the variable's type throws
      // ClassCastException when the class under the id differs.
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      AppCompatTextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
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

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      AppCompatTextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the view passed to bind must be a
      // ConstraintLayout for this cast to hold.
      return new FragmentMainSalvageOrderItemBinding((ConstraintLayout) rootView, imgHead,
          tvAddress, tvContacts, tvDelete, tvEdit, tvPhone, tvRemarks, tvTitle);
    }
    // Example: if imgHead through tvPhone are found but tvRemarks is not, id is R.id.tvRemarks and
    // only that name appears in the message, even if tvTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
