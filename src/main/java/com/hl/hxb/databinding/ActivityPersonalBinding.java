/*
 * Wraps the activity_personal layout in an object holding typed references to its root
 * ConstraintLayout and eight children, among them an AppCompatEditText. The inflate overloads
 * build the tree and pass its root to bind. bind looks the children up by id in field order and
 * constructs the binding only when all eight are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;
import com.hl.hxb.views.imageview.CircleImageView;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type forces the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editSelfDescription;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final AppCompatImageView imgNext;

  /**
   * Plain View type, so any widget class under this id passes the lookup; line2 is the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvSelfDescriptionDes;

  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editSelfDescription, @NonNull CircleImageView imgHead,
      @NonNull AppCompatImageView imgNext, @NonNull View line1, @NonNull View line2,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvSelfDescriptionDes) {
    this.rootView = rootView;
    this.editSelfDescription = editSelfDescription;
    this.imgHead = imgHead;
    this.imgNext = imgNext;
    this.line1 = line1;
    this.line2 = line2;
    this.qsTitleNavi = qsTitleNavi;
    this.tvComplete = tvComplete;
    this.tvSelfDescriptionDes = tvSelfDescriptionDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the layout's own root; attaching
    // to parent happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: with editSelfDescription present but imgHead absent, id is left at the imgHead
      // id, the six later lookups are skipped and the exception names imgHead.
      id = R.id.editSelfDescription;
      AppCompatEditText editSelfDescription = rootView.findViewById(id);
      if (editSelfDescription == null) {
        break missingId;
      }

      id = R.id.imgHead;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvSelfDescriptionDes;
      AppCompatTextView tvSelfDescriptionDes = rootView.findViewById(id);
      if (tvSelfDescriptionDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout; the
      // constructor is reached only after all eight references are non-null.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, editSelfDescription, imgHead,
          imgNext, line1, line2, qsTitleNavi, tvComplete, tvSelfDescriptionDes);
    }
    // getResourceName converts the numeric id of the first missing child into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
