/*
 * Binds the activity_login layout: two buttons, two edit fields, two plain View lines and three
 * text views under a ConstraintLayout root. Inflate creates the tree, and bind fetches all nine
 * children in a fixed order, stopping at the first one absent. Callers then reach the inputs and
 * buttons through the public final fields without doing lookups of their own.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPhone;

  /**
   * This is typed as plain View, so any view class carrying this id satisfies the lookup. Through
   * this binding it exposes only View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvWelcomeDes;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCode,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPhone, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvWelcomeDes) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.tvPrivacy = tvPrivacy;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeDes = tvWelcomeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block. If btnCode and btnLogin exist
    // but editCode does not, id equals R.id.editCode and the error names it, even if later views
    // are also absent.
    missingId: {
      id = R.id.btnCode;
      AppCompatButton btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editCode;
      AppCompatEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      // For a View-typed lookup, only a missing id can fail. The type of the view found never
      // matters.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeDes;
      AppCompatTextView tvWelcomeDes = rootView.findViewById(id);
      if (tvWelcomeDes == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnCode, btnLogin, editCode,
          editPhone, line1, line2, tvPrivacy, tvWelcome, tvWelcomeDes);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
