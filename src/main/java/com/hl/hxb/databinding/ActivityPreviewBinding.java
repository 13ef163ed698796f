/*
 * Wraps the activity_preview layout in an object holding typed references to its root LinearLayout
 * and four children: an ImageView, a TextView, a PreviewViewPager and a RelativeLayout. The
 * inflate overloads create the tree and pass its root to bind. bind resolves the four children by
 * id and builds the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.camera.PreviewViewPager;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned as an ImageView in bind, so the view under pickTvBack must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView pickTvBack;

  @NonNull
  public final TextView pickTvTitle;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout previewRlTitle;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView pickTvBack,
      @NonNull TextView pickTvTitle, @NonNull PreviewViewPager previewPager,
      @NonNull RelativeLayout previewRlTitle) {
    this.rootView = rootView;
    this.pickTvBack = pickTvBack;
    this.pickTvTitle = pickTvTitle;
    this.previewPager = previewPager;
    this.previewRlTitle = previewRlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pickTvBack;
      ImageView pickTvBack = rootView.findViewById(id);
      if (pickTvBack == null) {
        break missingId;
      }

      id = R.id.pickTvTitle;
      TextView pickTvTitle = rootView.findViewById(id);
      if (pickTvTitle == null) {
        break missingId;
      }

      // These resource ids use underscores, preview_pager and preview_rl_title, while the fields
      // are camel case; the exception message shows the id name, not the field name.
      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.preview_rl_title;
      RelativeLayout previewRlTitle = rootView.findViewById(id);
      if (previewRlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityPreviewBinding((LinearLayout) rootView, pickTvBack, pickTvTitle,
          previewPager, previewRlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
