/*
 * Wraps the activity_no_identity layout in an object that holds typed references to its root
 * ConstraintLayout and seven child views, one image view and six text views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks the children up by id in a
 * fixed order and constructs the binding only when every lookup succeeds. When a child is absent,
 * bind throws a NullPointerException naming the first missing id, so it never returns a partly
 * filled binding.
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

public final class ActivityNoIdentityBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; because it is typed as ConstraintLayout, bind must
   * cast the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvApplyMerchant;

  @NonNull
  public final AppCompatTextView tvApplyRecycle;

  @NonNull
  public final AppCompatTextView tvChangeLogin;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvUserJoin;

  @NonNull
  public final AppCompatTextView tvWelcomeHxb;

  private ActivityNoIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvApplyMerchant,
      @NonNull AppCompatTextView tvApplyRecycle, @NonNull AppCompatTextView tvChangeLogin,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvUserJoin,
      @NonNull AppCompatTextView tvWelcomeHxb) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvApplyMerchant = tvApplyMerchant;
    this.tvApplyRecycle = tvApplyRecycle;
    this.tvChangeLogin = tvChangeLogin;
    this.tvReason = tvReason;
    this.tvUserJoin = tvUserJoin;
    this.tvWelcomeHxb = tvWelcomeHxb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached tree whose root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; a non-null parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_no_identity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if imgClose is found but tvApplyMerchant is not, id still holds the
      // tvApplyMerchant id at the break, the remaining five lookups are skipped, and the exception
      // names that id.
      id = R.id.imgClose;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvApplyMerchant;
      AppCompatTextView tvApplyMerchant = rootView.findViewById(id);
      if (tvApplyMerchant == null) {
        break missingId;
      }

      id = R.id.tvApplyRecycle;
      AppCompatTextView tvApplyRecycle = rootView.findViewById(id);
      if (tvApplyRecycle == null) {
        break missingId;
      }

      id = R.id.tvChangeLogin;
      AppCompatTextView tvChangeLogin = rootView.findViewById(id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvUserJoin;
      AppCompatTextView tvUserJoin = rootView.findViewById(id);
      if (tvUserJoin == null) {
        break missingId;
      }

      id = R.id.tvWelcomeHxb;
      AppCompatTextView tvWelcomeHxb = rootView.findViewById(id);
      if (tvWelcomeHxb == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityNoIdentityBinding((ConstraintLayout) rootView, imgClose, tvApplyMerchant,
          tvApplyRecycle, tvChangeLogin, tvReason, tvUserJoin, tvWelcomeHxb);
    }
    // Reached only by a break; getResourceName maps the numeric id to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
