/*
 * Holds typed references to the views of the activity_release_salvage layout: a title navigation
 * view, five name-matched sets of label text view, input view and RelativeLayout container, five
 * plain views named line1, line2, line21, line3 and line4, and a release text view. An instance
 * comes from an inflate overload, which inflates the layout and hands its root to bind, or from
 * calling bind directly on an existing root. bind resolves all twenty-two views in a fixed order.
 * It returns the instance only if every lookup succeeds, and otherwise throws with the name of the
 * first id it could not find.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;

/**
 * Implementing ViewBinding gives generic code the root view through getRoot.
 */
public final class ActivityReleaseSalvageBinding implements ViewBinding {
  /**
   * Private, reachable only via getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike the other edit* fields, so the view under the editAddress
   * id only needs to be a text view for bind to accept it.
   */
  @NonNull
  public final AppCompatTextView editAddress;

  /**
   * The remaining edit* fields are AppCompatEditText. bind guarantees each is non-null once an
   * instance exists.
   */
  @NonNull
  public final AppCompatEditText editContacts;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editRemarks;

  /**
   * Plain View references. Any widget class is accepted, but every one of the five line ids must
   * be present.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Looked up between line2 and line3, so if both line21 and line3 are missing, the error names
   * line21.
   */
  @NonNull
  public final View line21;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * bind requires a QSTitleNavigationView under the qsTitleNavi id in this layout.
   */
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Each rlv* container shares its suffix with a tv* label and an edit* view. Nothing in this
   * class relies on that pairing beyond the names.
   */
  @NonNull
  public final RelativeLayout rlvAddress;

  @NonNull
  public final RelativeLayout rlvContacts;

  @NonNull
  public final RelativeLayout rlvName;

  @NonNull
  public final RelativeLayout rlvPhone;

  @NonNull
  public final RelativeLayout rlvRemarks;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Looked up second to last, just before tvRemarks, and has no edit* or rlv* counterpart.
   */
  @NonNull
  public final AppCompatTextView tvRelease;

  @NonNull
  public final AppCompatTextView tvRemarks;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivityReleaseSalvageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editAddress, @NonNull AppCompatEditText editContacts,
      @NonNull AppCompatEditText editName, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText editRemarks, @NonNull View line1, @NonNull View line2,
      @NonNull View line21, @NonNull View line3, @NonNull View line4,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull RelativeLayout rlvAddress,
      @NonNull RelativeLayout rlvContacts, @NonNull RelativeLayout rlvName,
      @NonNull RelativeLayout rlvPhone, @NonNull RelativeLayout rlvRemarks,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvContacts,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvRelease, @NonNull AppCompatTextView tvRemarks) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editContacts = editContacts;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemarks = editRemarks;
    this.line1 = line1;
    this.line2 = line2;
    this.line21 = line21;
    this.line3 = line3;
    this.line4 = line4;
    this.qsTitleNavi = qsTitleNavi;
    this.rlvAddress = rlvAddress;
    this.rlvContacts = rlvContacts;
    this.rlvName = rlvName;
    this.rlvPhone = rlvPhone;
    this.rlvRemarks = rlvRemarks;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelease = tvRelease;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityReleaseSalvageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets parent-derived layout params while
   * the inflater still returns the layout root itself for bind.
   */
  @NonNull
  public static ActivityReleaseSalvageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_salvage, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from editAddress to tvRemarks, and the first null lookup breaks out of the
   * labeled block. Reaching the code after the block therefore always means id names a missing
   * view.
   */
  @NonNull
  public static ActivityReleaseSalvageBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editAddress;
      // Assigning to AppCompatTextView means a view of an unrelated class under this id throws
      // ClassCastException rather than the missing-view exception.
      AppCompatTextView editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editContacts;
      AppCompatEditText editContacts = rootView.findViewById(id);
      if (editContacts == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      AppCompatEditText editRemarks = rootView.findViewById(id);
      if (editRemarks == null) {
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

      id = R.id.line21;
      View line21 = rootView.findViewById(id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.rlvAddress;
      RelativeLayout rlvAddress = rootView.findViewById(id);
      if (rlvAddress == null) {
        break missingId;
      }

      id = R.id.rlvContacts;
      RelativeLayout rlvContacts = rootView.findViewById(id);
      if (rlvContacts == null) {
        break missingId;
      }

      id = R.id.rlvName;
      RelativeLayout rlvName = rootView.findViewById(id);
      if (rlvName == null) {
        break missingId;
      }

      id = R.id.rlvPhone;
      RelativeLayout rlvPhone = rootView.findViewById(id);
      if (rlvPhone == null) {
        break missingId;
      }

      id = R.id.rlvRemarks;
      RelativeLayout rlvRemarks = rootView.findViewById(id);
      if (rlvRemarks == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      AppCompatTextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      AppCompatTextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      AppCompatTextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's
      // top-level view is any other type, even after all twenty-two lookups succeed.
      return new ActivityReleaseSalvageBinding((ConstraintLayout) rootView, editAddress,
          editContacts, editName, editPhone, editRemarks, line1, line2, line21, line3, line4,
          qsTitleNavi, rlvAddress, rlvContacts, rlvName, rlvPhone, rlvRemarks, tvAddress,
          tvContacts, tvName, tvPhone, tvRelease, tvRemarks);
    }
    // Converts the stored int id into its package:type/entry resource name, for example one ending
    // in id/editPhone if that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with that single name. Later ids are never checked
    // once one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
