/*
 * Gives typed, ready-made access to the views in R.layout.activity_integral_conversion. Instances
 * come only from inflate or bind. inflate builds the view tree and passes it to bind, and bind can
 * also be called on a tree the caller already holds. bind resolves all twenty-two child IDs in a
 * fixed order and stops at the first one it cannot find. Otherwise it hands every view to the
 * private constructor, which only stores them. Once built, the object keeps no other state: each
 * field and getRoot return the same view for as long as the binding lives.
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
 * Final, with a private constructor, so the only instances are those bind returns, and each of
 * those has every field filled.
 */
public final class ActivityIntegralConversionBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, the method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView, unlike the other edit fields, which are AppCompatEditText; bind
   * throws ClassCastException if the view under this ID is not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView editAddress;

  @NonNull
  public final AppCompatEditText editConsignee;

  @NonNull
  public final AppCompatEditText editContactInformation;

  @NonNull
  public final AppCompatEditText editHouseNumber;

  @NonNull
  public final AppCompatEditText editPostalCode;

  /**
   * line1 to line5 are typed plain View, so bind accepts any view class under these IDs and
   * callers get only the View API.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * QSTitleNavigationView is this app's own view class; the layout must use it under this ID or
   * the lookup cast in bind fails.
   */
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RelativeLayout rlvAddress;

  @NonNull
  public final RelativeLayout rlvConsignee;

  @NonNull
  public final RelativeLayout rlvContactInformation;

  @NonNull
  public final RelativeLayout rlvHouseNumber;

  @NonNull
  public final RelativeLayout rlvPostalCode;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvConsignee;

  @NonNull
  public final AppCompatTextView tvContactInformation;

  @NonNull
  public final AppCompatTextView tvHouseNumber;

  @NonNull
  public final AppCompatTextView tvPostalCode;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Stores references without checking them; the null checks live in bind, which is the only
   * caller.
   */
  private ActivityIntegralConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editAddress, @NonNull AppCompatEditText editConsignee,
      @NonNull AppCompatEditText editContactInformation, @NonNull AppCompatEditText editHouseNumber,
      @NonNull AppCompatEditText editPostalCode, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull RelativeLayout rlvAddress,
      @NonNull RelativeLayout rlvConsignee, @NonNull RelativeLayout rlvContactInformation,
      @NonNull RelativeLayout rlvHouseNumber, @NonNull RelativeLayout rlvPostalCode,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvConsignee,
      @NonNull AppCompatTextView tvContactInformation, @NonNull AppCompatTextView tvHouseNumber,
      @NonNull AppCompatTextView tvPostalCode, @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editConsignee = editConsignee;
    this.editContactInformation = editContactInformation;
    this.editHouseNumber = editHouseNumber;
    this.editPostalCode = editPostalCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.qsTitleNavi = qsTitleNavi;
    this.rlvAddress = rlvAddress;
    this.rlvConsignee = rlvConsignee;
    this.rlvContactInformation = rlvContactInformation;
    this.rlvHouseNumber = rlvHouseNumber;
    this.rlvPostalCode = rlvPostalCode;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvContactInformation = tvContactInformation;
    this.tvHouseNumber = tvHouseNumber;
    this.tvPostalCode = tvPostalCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityIntegralConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityIntegralConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. The root is
    // then added explicitly below, and bind sees the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_integral_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only trees inflated here. findViewById also
   * checks rootView itself. Each result is cast to the field's type, so a view of another class
   * gives ClassCastException rather than reaching the null check below.
   */
  @NonNull
  public static ActivityIntegralConversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID last tried, so breaking out of this block leaves it naming the
    // missing view. Lookups run in field order and stop at the first miss: if editAddress resolves
    // but editConsignee does not, id is R.id.editConsignee and the remaining twenty views are
    // never checked.
    missingId: {
      id = R.id.editAddress;
      AppCompatTextView editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editConsignee;
      AppCompatEditText editConsignee = rootView.findViewById(id);
      if (editConsignee == null) {
        break missingId;
      }

      id = R.id.editContactInformation;
      AppCompatEditText editContactInformation = rootView.findViewById(id);
      if (editContactInformation == null) {
        break missingId;
      }

      id = R.id.editHouseNumber;
      AppCompatEditText editHouseNumber = rootView.findViewById(id);
      if (editHouseNumber == null) {
        break missingId;
      }

      id = R.id.editPostalCode;
      AppCompatEditText editPostalCode = rootView.findViewById(id);
      if (editPostalCode == null) {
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

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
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

      id = R.id.rlvConsignee;
      RelativeLayout rlvConsignee = rootView.findViewById(id);
      if (rlvConsignee == null) {
        break missingId;
      }

      id = R.id.rlvContactInformation;
      RelativeLayout rlvContactInformation = rootView.findViewById(id);
      if (rlvContactInformation == null) {
        break missingId;
      }

      id = R.id.rlvHouseNumber;
      RelativeLayout rlvHouseNumber = rootView.findViewById(id);
      if (rlvHouseNumber == null) {
        break missingId;
      }

      id = R.id.rlvPostalCode;
      RelativeLayout rlvPostalCode = rootView.findViewById(id);
      if (rlvPostalCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConsignee;
      AppCompatTextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      AppCompatTextView tvContactInformation = rootView.findViewById(id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvHouseNumber;
      AppCompatTextView tvHouseNumber = rootView.findViewById(id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tvPostalCode;
      AppCompatTextView tvPostalCode = rootView.findViewById(id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new ActivityIntegralConversionBinding((ConstraintLayout) rootView, editAddress,
          editConsignee, editContactInformation, editHouseNumber, editPostalCode, line1, line2,
          line3, line4, line5, qsTitleNavi, rlvAddress, rlvConsignee, rlvContactInformation,
          rlvHouseNumber, rlvPostalCode, tvAddress, tvConsignee, tvContactInformation, tvHouseNumber,
          tvPostalCode, tvSure);
    }
    // Turns the numeric ID into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a missing view, so they need no
    // null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
