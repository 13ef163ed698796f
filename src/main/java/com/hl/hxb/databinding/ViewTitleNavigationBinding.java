/*
 * Provides typed access to the title bar in view_title_navigation: back and right icons, three
 * RelativeLayout containers, and left, centre and right title texts under a LinearLayout root.
 * inflate creates the tree and hands it to bind, which must find all eight children by id before
 * the constructor runs. A missing child stops the lookup and raises a NullPointerException naming
 * that id, so the remaining ids are not checked.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class ViewTitleNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rippleBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rltRight;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final AppCompatTextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  private ViewTitleNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rippleBack,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rltRight,
      @NonNull TextView tvTitleCenter, @NonNull AppCompatTextView tvTitleLeft,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rippleBack = rippleBack;
    this.rlTitle = rlTitle;
    this.rltRight = rltRight;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and parent-dependent layout attributes
    // on the root are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps inflate returning the new root, and
    // the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.view_title_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleNavigationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order, so when several ids are missing the message names the earliest
    // one in this sequence, for example iv_back before tv_title_right.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ripple_back;
      RelativeLayout rippleBack = rootView.findViewById(id);
      if (rippleBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlt_right;
      RelativeLayout rltRight = rootView.findViewById(id);
      if (rltRight == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      AppCompatTextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type; binding a view whose root
      // is another type ends with ClassCastException after all lookups pass.
      return new ViewTitleNavigationBinding((LinearLayout) rootView, ivBack, ivRight, rippleBack,
          rlTitle, rltRight, tvTitleCenter, tvTitleLeft, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
