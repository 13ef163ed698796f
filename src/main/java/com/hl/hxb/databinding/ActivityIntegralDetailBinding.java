/*
 * Gives typed access to the ConstraintLayout root of R.layout.activity_integral_detail and eight
 * of its children. inflate builds the tree and forwards the new root to bind. bind looks up each
 * child ID in a fixed order and throws on the first one missing. Otherwise it passes the views to
 * the private constructor, which only stores them.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView in the layout; another class under this ID makes the cast in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final View line1;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final AppCompatTextView tvProductPresentation;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * No checks here; bind has already proved every argument non-null before calling.
   */
  private ActivityIntegralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull View line1,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvIntegralNum, @NonNull AppCompatTextView tvInventory,
      @NonNull AppCompatTextView tvProductPresentation, @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.img = img;
    this.line1 = line1;
    this.qsTitleNavi = qsTitleNavi;
    this.tvDes = tvDes;
    this.tvIntegralNum = tvIntegralNum;
    this.tvInventory = tvInventory;
    this.tvProductPresentation = tvProductPresentation;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is built without parent-derived layout params and
   * left unattached.
   */
  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Adding is done below, so bind always
    // receives the inflated root. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss, and id keeps that ID: with both img and tvSure absent, the
    // message names only img, since img is tried first.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      AppCompatTextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvInventory;
      AppCompatTextView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tvProductPresentation;
      AppCompatTextView tvProductPresentation = rootView.findViewById(id);
      if (tvProductPresentation == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws after all
      // lookups have passed.
      return new ActivityIntegralDetailBinding((ConstraintLayout) rootView, img, line1, qsTitleNavi,
          tvDes, tvIntegralNum, tvInventory, tvProductPresentation, tvSure);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
