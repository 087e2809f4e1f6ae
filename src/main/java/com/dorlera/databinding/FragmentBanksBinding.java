/*
 * Gives callers typed references to eight views of the fragment_banks layout, plus its
 * CoordinatorLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child id in a fixed order and calls the private constructor only once all of
 * them are found. A missing view ends bind with a NullPointerException naming the first absent id,
 * so no half-filled instance can exist, and every field stays fixed after construction.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorlera.R;

public final class FragmentBanksBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bankListContainer;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final MaterialButton btnNewBank;

  @NonNull
  public final MaterialCardView cardProgress;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBankCount;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only path to an instance, and each argument has already passed its
   * null check.
   */
  private FragmentBanksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bankListContainer, @NonNull ImageButton btnHelp,
      @NonNull MaterialButton btnNewBank, @NonNull MaterialCardView cardProgress,
      @NonNull LinearLayout emptyState, @NonNull Toolbar toolbar, @NonNull TextView tvBankCount,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bankListContainer = bankListContainer;
    this.btnHelp = btnHelp;
    this.btnNewBank = btnNewBank;
    this.cardProgress = cardProgress;
    this.emptyState = emptyState;
    this.toolbar = toolbar;
    this.tvBankCount = tvBankCount;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes resolve against
    // parent while the call still returns the layout root itself, which is what bind must receive;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_banks, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBanksBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The check order fixes which id is reported: if btnHelp and toolbar are both absent, id
      // stops at btnHelp and toolbar is never searched.
      id = R.id.bankListContainer;
      LinearLayout bankListContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankListContainer == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnNewBank;
      MaterialButton btnNewBank = ViewBindings.findChildViewById(rootView, id);
      if (btnNewBank == null) {
        break missingId;
      }

      id = R.id.cardProgress;
      MaterialCardView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBankCount;
      TextView tvBankCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCount == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentBanksBinding((CoordinatorLayout) rootView, bankListContainer, btnHelp,
          btnNewBank, cardProgress, emptyState, toolbar, tvBankCount, tvProgress);
    }
    // Reports the full resource name, such as "com.dorlera:id/toolbar", rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
