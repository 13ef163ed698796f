/*
 * Binds the activity_apply layout to typed fields. Either inflate builds the view tree from
 * R.layout.activity_apply and hands its root to bind. bind finds each of the 32 required child
 * views by id and passes them, with the root, to the private constructor. The object then holds
 * final references only, so every view is looked up once and afterwards reached through the public
 * fields. A layout that lacks any listed id, or whose root is not a ConstraintLayout, fails inside
 * bind instead of leaving a null field.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * non-null once construction returns.
 */
public final class ActivityApplyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike editCard or editName, so the layout's editAddress element
   * must be an AppCompatTextView or subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editAddress;

  @NonNull
  public final AppCompatEditText editCard;

  @NonNull
  public final AppCompatEditText editDescription;

  @NonNull
  public final AppCompatEditText editName;

  /**
   * Like editAddress, this is an AppCompatTextView rather than an AppCompatEditText, and the
   * layout element must match that type.
   */
  @NonNull
  public final AppCompatTextView editPhone;

  @NonNull
  public final AppCompatEditText editRemark;

  @NonNull
  public final AppCompatImageView imgAddressNext;

  /**
   * Declared as CircleImageView, so the view found under imgHead must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final AppCompatImageView imgHeadNext;

  /**
   * line0 through line6 are plain Views, so any view class in the layout satisfies their lookups;
   * only a missing id makes them fail.
   */
  @NonNull
  public final View line0;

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

  @NonNull
  public final View line6;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * rlvAddress through rlvRemark are seven RelativeLayout fields, and each id must resolve to a
   * RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout rlvAddress;

  @NonNull
  public final RelativeLayout rlvCard;

  @NonNull
  public final RelativeLayout rlvDescription;

  @NonNull
  public final RelativeLayout rlvHead;

  @NonNull
  public final RelativeLayout rlvName;

  @NonNull
  public final RelativeLayout rlvPhone;

  @NonNull
  public final RelativeLayout rlvRemark;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSure;

  private ActivityApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editAddress, @NonNull AppCompatEditText editCard,
      @NonNull AppCompatEditText editDescription, @NonNull AppCompatEditText editName,
      @NonNull AppCompatTextView editPhone, @NonNull AppCompatEditText editRemark,
      @NonNull AppCompatImageView imgAddressNext, @NonNull CircleImageView imgHead,
      @NonNull AppCompatImageView imgHeadNext, @NonNull View line0, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull QSTitleNavigationView qsTitleNavi,
      @NonNull RelativeLayout rlvAddress, @NonNull RelativeLayout rlvCard,
      @NonNull RelativeLayout rlvDescription, @NonNull RelativeLayout rlvHead,
      @NonNull RelativeLayout rlvName, @NonNull RelativeLayout rlvPhone,
      @NonNull RelativeLayout rlvRemark, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCard, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHead, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editCard = editCard;
    this.editDescription = editDescription;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemark = editRemark;
    this.imgAddressNext = imgAddressNext;
    this.imgHead = imgHead;
    this.imgHeadNext = imgHeadNext;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.qsTitleNavi = qsTitleNavi;
    this.rlvAddress = rlvAddress;
    this.rlvCard = rlvCard;
    this.rlvDescription = rlvDescription;
    this.rlvHead = rlvHead;
    this.rlvName = rlvName;
    this.rlvPhone = rlvPhone;
    this.rlvRemark = rlvRemark;
    this.tvAddress = tvAddress;
    this.tvCard = tvCard;
    this.tvDescription = tvDescription;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvSure = tvSure;
  }

  /**
   * Returns the same view that was passed to bind; after inflate with attachToParent true, this is
   * the view already added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to the parent's
   * type; attaching always happens through addView, and only when attachToParent is true. With
   * attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate, as long as rootView or its
   * descendants hold all 32 ids and rootView itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the labelled block with id still
    // holding that view's id. If editCard and tvSure were both missing, only editCard would be
    // reported, and no later lookup is attempted.
    missingId: {
      id = R.id.editAddress;
      // findViewById is generic, so assigning its result to a typed local casts it. A view of the
      // wrong class throws ClassCastException here instead of the missing-view exception.
      AppCompatTextView editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editCard;
      AppCompatEditText editCard = rootView.findViewById(id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.editDescription;
      AppCompatEditText editDescription = rootView.findViewById(id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatTextView editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRemark;
      AppCompatEditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.imgAddressNext;
      AppCompatImageView imgAddressNext = rootView.findViewById(id);
      if (imgAddressNext == null) {
        break missingId;
      }

      id = R.id.imgHead;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgHeadNext;
      AppCompatImageView imgHeadNext = rootView.findViewById(id);
      if (imgHeadNext == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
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

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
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

      id = R.id.rlvCard;
      RelativeLayout rlvCard = rootView.findViewById(id);
      if (rlvCard == null) {
        break missingId;
      }

      id = R.id.rlvDescription;
      RelativeLayout rlvDescription = rootView.findViewById(id);
      if (rlvDescription == null) {
        break missingId;
      }

      id = R.id.rlvHead;
      RelativeLayout rlvHead = rootView.findViewById(id);
      if (rlvHead == null) {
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

      id = R.id.rlvRemark;
      RelativeLayout rlvRemark = rootView.findViewById(id);
      if (rlvRemark == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCard;
      AppCompatTextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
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

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast still throws ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new ActivityApplyBinding((ConstraintLayout) rootView, editAddress, editCard,
          editDescription, editName, editPhone, editRemark, imgAddressNext, imgHead, imgHeadNext,
          line0, line1, line2, line3, line4, line5, line6, qsTitleNavi, rlvAddress, rlvCard,
          rlvDescription, rlvHead, rlvName, rlvPhone, rlvRemark, tvAddress, tvCard, tvDescription,
          tvHead, tvName, tvPhone, tvRemark, tvSure);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry; for example,
    // a missing tvSure yields a message ending in id/tvSure rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers of bind or inflate never receive a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
