/*
 * Wraps the activity_order_detail layout in an object holding typed references to its root
 * ConstraintLayout and 21 child views: an image view, two plain views, a QSTitleNavigationView and
 * 17 text views. The inflate overloads create the tree and pass its root to bind. bind resolves
 * every child by id in the same order the fields are declared and builds the binding only after
 * all 21 lookups succeed. Any absent child ends the lookups and raises a NullPointerException
 * carrying that child's resource name, so callers never see a binding with null fields.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;
import com.hl.hxb.views.imageview.CircleImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its ConstraintLayout type is the reason bind casts its
   * argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * Typed as plain View, so the lookup for this id succeeds whatever widget class the layout uses
   * for it; the same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDes;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  @NonNull
  public final AppCompatTextView tvDoorTime;

  @NonNull
  public final AppCompatTextView tvDoorTimeDes;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvIssuer;

  @NonNull
  public final AppCompatTextView tvIssuerTime;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceDes;

  @NonNull
  public final AppCompatTextView tvPriceNote;

  @NonNull
  public final AppCompatTextView tvPriceNoteDes;

  @NonNull
  public final AppCompatTextView tvRecoveredNote;

  @NonNull
  public final AppCompatTextView tvRecoveredNoteDes;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, after it has confirmed that none of the 21 references is
   * null. The argument order must match the field order exactly, since many parameters share the
   * type AppCompatTextView and a swap would compile but wire the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull View line1, @NonNull View line2,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressDes, @NonNull AppCompatTextView tvContactNumber,
      @NonNull AppCompatTextView tvDoorTime, @NonNull AppCompatTextView tvDoorTimeDes,
      @NonNull AppCompatTextView tvFinish, @NonNull AppCompatTextView tvIssuer,
      @NonNull AppCompatTextView tvIssuerTime, @NonNull AppCompatTextView tvOrderId,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceDes,
      @NonNull AppCompatTextView tvPriceNote, @NonNull AppCompatTextView tvPriceNoteDes,
      @NonNull AppCompatTextView tvRecoveredNote, @NonNull AppCompatTextView tvRecoveredNoteDes,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.line1 = line1;
    this.line2 = line2;
    this.qsTitleNavi = qsTitleNavi;
    this.tvAddress = tvAddress;
    this.tvAddressDes = tvAddressDes;
    this.tvContactNumber = tvContactNumber;
    this.tvDoorTime = tvDoorTime;
    this.tvDoorTimeDes = tvDoorTimeDes;
    this.tvFinish = tvFinish;
    this.tvIssuer = tvIssuer;
    this.tvIssuerTime = tvIssuerTime;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvPriceNote = tvPriceNote;
    this.tvPriceNoteDes = tvPriceNoteDes;
    this.tvRecoveredNote = tvRecoveredNote;
    this.tvRecoveredNoteDes = tvRecoveredNoteDes;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root itself; a given
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this line throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the first 12 lookups succeed but tvOrderId is missing, id holds the tvOrderId
      // id when the block is left, the last eight lookups never run, and the message names
      // tvOrderId.
      id = R.id.imgHead;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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
      // The lookup result is assigned to the declared type, so a view of an unrelated class under
      // this id fails with ClassCastException rather than the missing-view exception.
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDes;
      AppCompatTextView tvAddressDes = rootView.findViewById(id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      AppCompatTextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvDoorTime;
      AppCompatTextView tvDoorTime = rootView.findViewById(id);
      if (tvDoorTime == null) {
        break missingId;
      }

      id = R.id.tvDoorTimeDes;
      AppCompatTextView tvDoorTimeDes = rootView.findViewById(id);
      if (tvDoorTimeDes == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      AppCompatTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvIssuer;
      AppCompatTextView tvIssuer = rootView.findViewById(id);
      if (tvIssuer == null) {
        break missingId;
      }

      id = R.id.tvIssuerTime;
      AppCompatTextView tvIssuerTime = rootView.findViewById(id);
      if (tvIssuerTime == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDes;
      AppCompatTextView tvPriceDes = rootView.findViewById(id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tvPriceNote;
      AppCompatTextView tvPriceNote = rootView.findViewById(id);
      if (tvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvPriceNoteDes;
      AppCompatTextView tvPriceNoteDes = rootView.findViewById(id);
      if (tvPriceNoteDes == null) {
        break missingId;
      }

      id = R.id.tvRecoveredNote;
      AppCompatTextView tvRecoveredNote = rootView.findViewById(id);
      if (tvRecoveredNote == null) {
        break missingId;
      }

      id = R.id.tvRecoveredNoteDes;
      AppCompatTextView tvRecoveredNoteDes = rootView.findViewById(id);
      if (tvRecoveredNoteDes == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout; the checks
      // above cover only the children.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, imgHead, line1, line2,
          qsTitleNavi, tvAddress, tvAddressDes, tvContactNumber, tvDoorTime, tvDoorTimeDes,
          tvFinish, tvIssuer, tvIssuerTime, tvOrderId, tvPrice, tvPriceDes, tvPriceNote,
          tvPriceNoteDes, tvRecoveredNote, tvRecoveredNoteDes, tvSure, tvTitle);
    }
    // Reached only through a break, with id set to the first missing child; getResourceName
    // converts that numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
