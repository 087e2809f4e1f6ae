/*
 * Binds the item_bank layout, whose root is a MaterialCardView, to typed fields for eleven
 * children: three buttons, one LinearLayout and seven TextViews. inflate builds the card from the
 * layout, optionally adds it to a parent, and then calls bind. bind looks up each child by id in a
 * fixed order. If a child is absent, bind throws a NullPointerException naming that child's
 * resource; otherwise it passes the cast root and the children to the private constructor. Callers
 * then read the public fields directly instead of searching the card again.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorlera.R;

public final class ItemBankBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so the top element of item_bank must be of that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddQuestions;

  @NonNull
  public final MaterialButton btnDeleteBank;

  @NonNull
  public final MaterialButton btnShareBank;

  @NonNull
  public final LinearLayout layoutFeedbackStats;

  @NonNull
  public final TextView tvBankCount;

  @NonNull
  public final TextView tvBankIcon;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankSubject;

  @NonNull
  public final TextView tvBankTime;

  @NonNull
  public final TextView tvBlockedCount;

  @NonNull
  public final TextView tvPendingFeedback;

  /**
   * Only bind reaches the constructor, after all eleven lookups are non-null; it stores each
   * reference unchanged.
   */
  private ItemBankBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddQuestions, @NonNull MaterialButton btnDeleteBank,
      @NonNull MaterialButton btnShareBank, @NonNull LinearLayout layoutFeedbackStats,
      @NonNull TextView tvBankCount, @NonNull TextView tvBankIcon, @NonNull TextView tvBankName,
      @NonNull TextView tvBankSubject, @NonNull TextView tvBankTime,
      @NonNull TextView tvBlockedCount, @NonNull TextView tvPendingFeedback) {
    this.rootView = rootView;
    this.btnAddQuestions = btnAddQuestions;
    this.btnDeleteBank = btnDeleteBank;
    this.btnShareBank = btnShareBank;
    this.layoutFeedbackStats = layoutFeedbackStats;
    this.tvBankCount = tvBankCount;
    this.tvBankIcon = tvBankIcon;
    this.tvBankName = tvBankName;
    this.tvBankSubject = tvBankSubject;
    this.tvBankTime = tvBankTime;
    this.tvBlockedCount = tvBlockedCount;
    this.tvPendingFeedback = tvPendingFeedback;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the card's layout_ attributes are not turned into layout params;
    // use the three-argument overload with a parent when the card's size should follow those
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent only supplies layout params, and the
    // card is added by hand just below.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup leaves the card already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared before the labeled block, so after any break it still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.btnAddQuestions;
      // The search covers the views below the card; the checks run in this order, so if
      // btnDeleteBank and tvBankTime were both absent, only btnDeleteBank would be reported.
      MaterialButton btnAddQuestions = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuestions == null) {
        break missingId;
      }

      id = R.id.btnDeleteBank;
      MaterialButton btnDeleteBank = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBank == null) {
        break missingId;
      }

      id = R.id.btnShareBank;
      MaterialButton btnShareBank = ViewBindings.findChildViewById(rootView, id);
      if (btnShareBank == null) {
        break missingId;
      }

      id = R.id.layoutFeedbackStats;
      LinearLayout layoutFeedbackStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackStats == null) {
        break missingId;
      }

      id = R.id.tvBankCount;
      TextView tvBankCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCount == null) {
        break missingId;
      }

      id = R.id.tvBankIcon;
      TextView tvBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIcon == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankSubject;
      TextView tvBankSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSubject == null) {
        break missingId;
      }

      id = R.id.tvBankTime;
      TextView tvBankTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTime == null) {
        break missingId;
      }

      id = R.id.tvBlockedCount;
      TextView tvBlockedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedCount == null) {
        break missingId;
      }

      id = R.id.tvPendingFeedback;
      TextView tvPendingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingFeedback == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root holding all eleven ids
      // but of another type fails here with a ClassCastException.
      return new ItemBankBinding((MaterialCardView) rootView, btnAddQuestions, btnDeleteBank,
          btnShareBank, layoutFeedbackStats, tvBankCount, tvBankIcon, tvBankName, tvBankSubject,
          tvBankTime, tvBlockedCount, tvPendingFeedback);
    }
    // If tvBlockedCount were absent, the exception message would end with
    // "com.dorlera:id/tvBlockedCount".
    String missingId = rootView.getResources().getResourceName(id);
    // Each exception names a single id, the first one in lookup order that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
