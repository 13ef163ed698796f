/*
 * Holds typed references to the views of the activity_release_commodity layout: a title navigation
 * view, four name-matched sets of label text view, edit field and RelativeLayout container, four
 * plain views named line1 to line4, and a release text view. Callers get an instance from an
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind on a
 * view that already holds that layout. bind looks up every view by id in a fixed order and builds
 * the instance only when all are found. Otherwise it throws, naming the first id that was missing.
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
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class.
 */
public final class ActivityReleaseCommodityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type stays ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each edit* field is found under the id of the same name, and bind checks it is non-null before
   * construction, so callers can use it without a null check.
   */
  @NonNull
  public final AppCompatEditText editItemDescription;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPrice;

  @NonNull
  public final AppCompatEditText editPriceNote;

  /**
   * Typed only as View, so any widget class under ids line1 to line4 satisfies bind, but each one
   * must still exist.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * bind fails if the layout has no view with the qsTitleNavi id, or if that view is not a
   * QSTitleNavigationView.
   */
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * The rlv* containers share their name suffix with a tv* label and an edit* field, which is the
   * only link between them in this code.
   */
  @NonNull
  public final RelativeLayout rlvItemDescription;

  @NonNull
  public final RelativeLayout rlvName;

  @NonNull
  public final RelativeLayout rlvPrice;

  @NonNull
  public final RelativeLayout rlvPriceNote;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceNote;

  /**
   * The only text view with no matching edit field or container; it is the last view bind looks
   * up.
   */
  @NonNull
  public final AppCompatTextView tvRelease;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityReleaseCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editItemDescription, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editPrice, @NonNull AppCompatEditText editPriceNote,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull RelativeLayout rlvItemDescription,
      @NonNull RelativeLayout rlvName, @NonNull RelativeLayout rlvPrice,
      @NonNull RelativeLayout rlvPriceNote, @NonNull AppCompatTextView tvItemDescription,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceNote, @NonNull AppCompatTextView tvRelease) {
    this.rootView = rootView;
    this.editItemDescription = editItemDescription;
    this.editName = editName;
    this.editPrice = editPrice;
    this.editPriceNote = editPriceNote;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.qsTitleNavi = qsTitleNavi;
    this.rlvItemDescription = rlvItemDescription;
    this.rlvName = rlvName;
    this.rlvPrice = rlvPrice;
    this.rlvPriceNote = rlvPriceNote;
    this.tvItemDescription = tvItemDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceNote = tvPriceNote;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from any container and
   * is not attached.
   */
  @NonNull
  public static ActivityReleaseCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout params from
   * parent, while the returned view stays the layout root rather than parent, which is what bind
   * expects.
   */
  @NonNull
  public static ActivityReleaseCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_commodity, parent, false);
    // Attaching happens by hand after inflation; attachToParent true needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eighteen views in order and leaves the labeled block at the first miss, with id
   * still holding that view's id. Only the return inside the block can produce a result. The code
   * after the block runs only when a view is missing.
   */
  @NonNull
  public static ActivityReleaseCommodityBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editItemDescription;
      // findViewById searches rootView and its descendants. The result is assigned to
      // AppCompatEditText, so a view of another class under this id throws ClassCastException
      // instead of taking the missing-view path.
      AppCompatEditText editItemDescription = rootView.findViewById(id);
      if (editItemDescription == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPrice;
      AppCompatEditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.editPriceNote;
      AppCompatEditText editPriceNote = rootView.findViewById(id);
      if (editPriceNote == null) {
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

      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.rlvItemDescription;
      RelativeLayout rlvItemDescription = rootView.findViewById(id);
      if (rlvItemDescription == null) {
        break missingId;
      }

      id = R.id.rlvName;
      RelativeLayout rlvName = rootView.findViewById(id);
      if (rlvName == null) {
        break missingId;
      }

      id = R.id.rlvPrice;
      RelativeLayout rlvPrice = rootView.findViewById(id);
      if (rlvPrice == null) {
        break missingId;
      }

      id = R.id.rlvPriceNote;
      RelativeLayout rlvPriceNote = rootView.findViewById(id);
      if (rlvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      AppCompatTextView tvItemDescription = rootView.findViewById(id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceNote;
      AppCompatTextView tvPriceNote = rootView.findViewById(id);
      if (tvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      AppCompatTextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new ActivityReleaseCommodityBinding((ConstraintLayout) rootView, editItemDescription,
          editName, editPrice, editPriceNote, line1, line2, line3, line4, qsTitleNavi,
          rlvItemDescription, rlvName, rlvPrice, rlvPriceNote, tvItemDescription, tvName, tvPrice,
          tvPriceNote, tvRelease);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/editPrice when the editPrice view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the exception identifies exactly
    // one view even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
