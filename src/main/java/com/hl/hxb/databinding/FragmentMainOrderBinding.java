/*
 * Gives callers typed references to the root ConstraintLayout of the fragment_main_order layout,
 * to a FrameLayout and to five text views. The inflate overloads inflate that layout and pass its
 * root to bind. bind checks each id in declaration order and builds the instance only when all six
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class FragmentMainOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout; if a view of another class carries this id, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout frOrder;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvRobSingle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnfinished;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private FragmentMainOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frOrder, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvCompleted, @NonNull AppCompatTextView tvRobSingle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnfinished) {
    this.rootView = rootView;
    this.frOrder = frOrder;
    this.tvAll = tvAll;
    this.tvCompleted = tvCompleted;
    this.tvRobSingle = tvRobSingle;
    this.tvTitle = tvTitle;
    this.tvUnfinished = tvUnfinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; attaching happens in the
    // next step so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_main_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return below, so the throw after the block runs only when a lookup
    // has failed.
    missingId: {
      id = R.id.frOrder;
      FrameLayout frOrder = rootView.findViewById(id);
      if (frOrder == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvRobSingle;
      AppCompatTextView tvRobSingle = rootView.findViewById(id);
      if (tvRobSingle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnfinished;
      AppCompatTextView tvUnfinished = rootView.findViewById(id);
      if (tvUnfinished == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new FragmentMainOrderBinding((ConstraintLayout) rootView, frOrder, tvAll, tvCompleted,
          tvRobSingle, tvTitle, tvUnfinished);
    }
    // Example: with frOrder and tvAll present but tvCompleted absent, id is R.id.tvCompleted and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
