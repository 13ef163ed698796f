/*
 * Wraps the item_letter_adapter layout so callers get typed references to its root
 * ConstraintLayout and its title text view. Either inflate overload builds the view tree and
 * passes it to bind, which finds the single child by id before constructing the holder.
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

/**
 * @Description 字母列表样式
 */
public final class ItemLetterAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemClt;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemLetterAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClt, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemClt = itemClt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // call still returns the inflated root, not the parent; attaching happens just below, only on
    // request.
    View root = inflater.inflate(R.layout.item_letter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterAdapterBinding bind(@NonNull View rootView) {
    ConstraintLayout itemClt = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLetterAdapterBinding((ConstraintLayout) rootView, itemClt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
