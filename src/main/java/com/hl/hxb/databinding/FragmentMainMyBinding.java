/*
 * Gives callers typed references to the root ConstraintLayout of the fragment_main_my layout and
 * to 22 views inside it, so each is reached without repeated lookups. Both inflate overloads end
 * in bind, which looks up every id in a fixed order. It then either builds the instance through
 * the private constructor or throws on the first id it cannot find. The references are set once at
 * construction and never change, and getRoot returns the root for callers to display or attach.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.views.imageview.CircleImageView;

/**
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this concrete layout.
 */
public final class FragmentMainMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one or that cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltAbout;

  @NonNull
  public final ConstraintLayout cltAddress;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltMessage;

  @NonNull
  public final ConstraintLayout cltShop;

  @NonNull
  public final ConstraintLayout cltVersion;

  @NonNull
  public final AppCompatImageView imgAbout;

  @NonNull
  public final AppCompatImageView imgAddress;

  /**
   * Typed as CircleImageView rather than AppCompatImageView, so the view under this id must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgShop;

  @NonNull
  public final AppCompatImageView imgVersion;

  /**
   * Looked up as plain View, so any widget class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout lltIntegral;

  @NonNull
  public final LinearLayout lltNum;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvMe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentMainMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltAbout, @NonNull ConstraintLayout cltAddress,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltMessage,
      @NonNull ConstraintLayout cltShop, @NonNull ConstraintLayout cltVersion,
      @NonNull AppCompatImageView imgAbout, @NonNull AppCompatImageView imgAddress,
      @NonNull CircleImageView imgHead, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatImageView imgShop, @NonNull AppCompatImageView imgVersion,
      @NonNull View line1, @NonNull LinearLayout lltIntegral, @NonNull LinearLayout lltNum,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvMe, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrder) {
    this.rootView = rootView;
    this.cltAbout = cltAbout;
    this.cltAddress = cltAddress;
    this.cltHead = cltHead;
    this.cltMessage = cltMessage;
    this.cltShop = cltShop;
    this.cltVersion = cltVersion;
    this.imgAbout = imgAbout;
    this.imgAddress = imgAddress;
    this.imgHead = imgHead;
    this.imgMessage = imgMessage;
    this.imgShop = imgShop;
    this.imgVersion = imgVersion;
    this.line1 = line1;
    this.lltIntegral = lltIntegral;
    this.lltNum = lltNum;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvIntegral = tvIntegral;
    this.tvLogout = tvLogout;
    this.tvMe = tvMe;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent still supplies
    // LayoutParams for the root, and the call returns the layout's own root instead of the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_main_my, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; id still holds the
    // value just tried, so the code after the block names the first missing view.
    missingId: {
      id = R.id.cltAbout;
      // findViewById searches rootView and its descendants; the result is cast to the variable's
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ConstraintLayout cltAbout = rootView.findViewById(id);
      if (cltAbout == null) {
        break missingId;
      }

      id = R.id.cltAddress;
      ConstraintLayout cltAddress = rootView.findViewById(id);
      if (cltAddress == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.cltMessage;
      ConstraintLayout cltMessage = rootView.findViewById(id);
      if (cltMessage == null) {
        break missingId;
      }

      id = R.id.cltShop;
      ConstraintLayout cltShop = rootView.findViewById(id);
      if (cltShop == null) {
        break missingId;
      }

      id = R.id.cltVersion;
      ConstraintLayout cltVersion = rootView.findViewById(id);
      if (cltVersion == null) {
        break missingId;
      }

      id = R.id.imgAbout;
      AppCompatImageView imgAbout = rootView.findViewById(id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      AppCompatImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.imgHead;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      AppCompatImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgShop;
      AppCompatImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.imgVersion;
      AppCompatImageView imgVersion = rootView.findViewById(id);
      if (imgVersion == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lltIntegral;
      LinearLayout lltIntegral = rootView.findViewById(id);
      if (lltIntegral == null) {
        break missingId;
      }

      id = R.id.lltNum;
      LinearLayout lltNum = rootView.findViewById(id);
      if (lltNum == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMe;
      AppCompatTextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      AppCompatTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast requires the view passed to bind to be
      // a ConstraintLayout.
      return new FragmentMainMyBinding((ConstraintLayout) rootView, cltAbout, cltAddress, cltHead,
          cltMessage, cltShop, cltVersion, imgAbout, imgAddress, imgHead, imgMessage, imgShop,
          imgVersion, line1, lltIntegral, lltNum, tvAddress, tvDes, tvIntegral, tvLogout, tvMe,
          tvName, tvOrder);
    }
    // Example: if the layout has every id checked before tvLogout but not tvLogout, id equals
    // R.id.tvLogout here, and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call: if both tvDes and tvLogout were missing, tvDes is checked
    // first and is the only one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
