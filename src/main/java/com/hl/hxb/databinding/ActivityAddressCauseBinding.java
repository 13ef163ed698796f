/*
 * Binds the address cause screen's layout to typed fields for thirteen views. These are an edit
 * box, three image and layout rows, a divider, several text views and a title bar. Both inflate
 * overloads create the layout tree and hand the root to bind. bind checks each id in turn and
 * either returns a fully populated binding or throws naming the first absent view. Fields are
 * final and public, so callers read views directly without further lookups.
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

public final class ActivityAddressCauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RelativeLayout rlt1;

  @NonNull
  public final RelativeLayout rlt2;

  @NonNull
  public final RelativeLayout rlt3;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvReason1;

  @NonNull
  public final AppCompatTextView tvReason2;

  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * Private and only reached from bind after all thirteen lookups succeed, so no field is ever
   * null.
   */
  private ActivityAddressCauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edit, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3, @NonNull View line1,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull RelativeLayout rlt1,
      @NonNull RelativeLayout rlt2, @NonNull RelativeLayout rlt3, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvReason1, @NonNull AppCompatTextView tvReason2,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.edit = edit;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.line1 = line1;
    this.qsTitleNavi = qsTitleNavi;
    this.rlt1 = rlt1;
    this.rlt2 = rlt2;
    this.rlt3 = rlt3;
    this.tv1 = tv1;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressCauseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout root, which bind needs.
    // Attaching is a separate addView call, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressCauseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edit;
      // Each assignment narrows findViewById's generic result to the declared type. A view of a
      // different class under this id throws ClassCastException here rather than being reported as
      // missing.
      AppCompatEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line1;
      // A missing divider stops binding just as a missing control does; no view is optional in
      // this layout.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.rlt1;
      RelativeLayout rlt1 = rootView.findViewById(id);
      if (rlt1 == null) {
        break missingId;
      }

      id = R.id.rlt2;
      RelativeLayout rlt2 = rootView.findViewById(id);
      if (rlt2 == null) {
        break missingId;
      }

      id = R.id.rlt3;
      // Lookups go in field order, so if both rlt3 and tvSure are absent only rlt3 is reported.
      RelativeLayout rlt3 = rootView.findViewById(id);
      if (rlt3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvReason1;
      AppCompatTextView tvReason1 = rootView.findViewById(id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tvReason2;
      AppCompatTextView tvReason2 = rootView.findViewById(id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top element to be a ConstraintLayout;
      // otherwise ClassCastException is thrown after all lookups pass.
      return new ActivityAddressCauseBinding((ConstraintLayout) rootView, edit, img1, img2, img3,
          line1, qsTitleNavi, rlt1, rlt2, rlt3, tv1, tvReason1, tvReason2, tvSure);
    }
    // id holds the failed lookup's value, and getResourceName expands it to a form such as
    // com.hl.hxb:id/tvSure for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
