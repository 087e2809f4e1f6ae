/*
 * Binds the fragment_wrong_ranking layout. The inflate overloads build its view tree and pass the
 * root to bind, which looks up four required children by id in a fixed order. The first absent
 * child stops binding with a NullPointerException that carries its resource name. Otherwise the
 * root, cast to CoordinatorLayout, and the four views go to the private constructor, so all the
 * fields of a returned instance are non-null.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlera.R;

public final class FragmentWrongRankingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bankRankingContainer;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final TextView tvNoWrong;

  @NonNull
  public final TextView tvPageTitle;

  private FragmentWrongRankingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bankRankingContainer, @NonNull MaterialButton btnBack,
      @NonNull TextView tvNoWrong, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.bankRankingContainer = bankRankingContainer;
    this.btnBack = btnBack;
    this.tvNoWrong = tvNoWrong;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with no attaching, so the root receives no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent shapes the root's layout params without attaching it; when attachToParent is
    // true the root is added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wrong_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // After a break out of this block, id still holds the value that failed, which names the view
    // in the error.
    missingId: {
      id = R.id.bankRankingContainer;
      LinearLayout bankRankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankRankingContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvNoWrong;
      TextView tvNoWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWrong == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // When bankRankingContainer, btnBack, tvNoWrong and tvPageTitle are all found, the root is
      // cast here; a root of any other view group type fails with a ClassCastException.
      return new FragmentWrongRankingBinding((CoordinatorLayout) rootView, bankRankingContainer,
          btnBack, tvNoWrong, tvPageTitle);
    }
    // The name has the form package:type/entry, for example "com.dorlera:id/tvNoWrong".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
