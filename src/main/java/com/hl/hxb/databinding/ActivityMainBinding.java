/*
 * Binds the activity_main layout, which holds a FrameLayout container and four text views under a
 * ConstraintLayout root. Inflate builds the tree and bind looks up the five children in order,
 * then constructs the binding. If any child is absent, bind stops there and throws a
 * NullPointerException naming that id. Afterwards the fields are fixed references for the caller
 * to use.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only holds the container's reference. It adds no children to it.
   */
  @NonNull
  public final FrameLayout frMain;

  @NonNull
  public final AppCompatTextView tvMy;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvSalvage;

  @NonNull
  public final AppCompatTextView tvShop;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frMain,
      @NonNull AppCompatTextView tvMy, @NonNull AppCompatTextView tvOrder,
      @NonNull AppCompatTextView tvSalvage, @NonNull AppCompatTextView tvShop) {
    this.rootView = rootView;
    this.frMain = frMain;
    this.tvMy = tvMy;
    this.tvOrder = tvOrder;
    this.tvSalvage = tvSalvage;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the root stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // If frMain exists but tvMy is absent, the break leaves id at R.id.tvMy. Lookups after the
    // first failure are never run.
    missingId: {
      id = R.id.frMain;
      FrameLayout frMain = rootView.findViewById(id);
      if (frMain == null) {
        break missingId;
      }

      id = R.id.tvMy;
      AppCompatTextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvSalvage;
      AppCompatTextView tvSalvage = rootView.findViewById(id);
      if (tvSalvage == null) {
        break missingId;
      }

      id = R.id.tvShop;
      AppCompatTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // All five children are non-null by this point. The root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, frMain, tvMy, tvOrder, tvSalvage,
          tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message identifies which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
