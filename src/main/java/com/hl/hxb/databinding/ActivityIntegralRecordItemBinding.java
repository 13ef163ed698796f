/*
 * Binds R.layout.activity_integral_record_item, whose root ConstraintLayout is also exposed as
 * cltItem, plus one image and three text views. inflate creates the tree and calls bind. bind
 * casts the root first, then looks up img, tvName, tvNum and tvTime in order, and throws naming
 * the first missing ID.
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

public final class ActivityIntegralRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind fills it from the cast root, not from a lookup, so cltItem and
   * getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout cltItem;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  private ActivityIntegralRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltItem, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cltItem = cltItem;
    this.img = img;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the new root; the explicit add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout cltItem = (ConstraintLayout) rootView;

    // The root has already been cast to ConstraintLayout, so a root of another class throws
    // ClassCastException before any child is looked up.
    int id;
    // Each miss breaks out with id set to the ID just tried; with tvName absent, tvNum and tvTime
    // are not checked.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityIntegralRecordItemBinding((ConstraintLayout) rootView, cltItem, img,
          tvName, tvNum, tvTime);
    }
    // Names the missing view by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
