/*
 * Connects the dialog_version layout to a cancel TextView and a ProgressBar held in final fields
 * next to its LinearLayout root. inflate builds the tree and defers to bind. bind finds tvCancel,
 * then updateversion_progress, and throws naming whichever is first missing.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ProgressBar updateversionProgress;

  private DialogVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull ProgressBar updateversionProgress) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.updateversionProgress = updateversionProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands back the layout's own root. A true flag then adds it to
    // parent below, which must not be null.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.updateversion_progress;
      ProgressBar updateversionProgress = rootView.findViewById(id);
      if (updateversionProgress == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded; the root must also be a LinearLayout for the
      // cast to hold.
      return new DialogVersionBinding((LinearLayout) rootView, tvCancel, updateversionProgress);
    }
    // If tvCancel was found but updateversion_progress is missing, id still holds the progress id,
    // so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
