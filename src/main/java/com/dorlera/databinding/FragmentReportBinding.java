/*
 * Wraps the view tree of the report layout and exposes its twelve named child views as typed,
 * non-null fields. Callers get an instance from one of the two inflate methods, or call bind on a
 * view they already have. Both paths end in bind, which finds each child by ID in a fixed order
 * and either builds the object or throws naming the first view it could not find. The object holds
 * no state beyond these view references, and getRoot returns the same root that bind was given.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorlera.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * refers to a view that was found under the root.
 */
public final class FragmentReportBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to CoordinatorLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final MaterialButton btnRefreshReport;

  @NonNull
  public final MaterialButton btnStudentManage;

  @NonNull
  public final MaterialCardView cardScoreRanking;

  @NonNull
  public final MaterialCardView cardWrong;

  @NonNull
  public final LinearLayout recordListContainer;

  @NonNull
  public final TextView tvNoRecords;

  @NonNull
  public final TextView tvStatBanks;

  @NonNull
  public final TextView tvStatExams;

  @NonNull
  public final TextView tvStatQuestions;

  @NonNull
  public final TextView tvStatUsers;

  @NonNull
  public final TextView tvStatWrong;

  /**
   * Stores the references exactly as bind found them and does no lookups or checks of its own.
   */
  private FragmentReportBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton btnHelp,
      @NonNull MaterialButton btnRefreshReport, @NonNull MaterialButton btnStudentManage,
      @NonNull MaterialCardView cardScoreRanking, @NonNull MaterialCardView cardWrong,
      @NonNull LinearLayout recordListContainer, @NonNull TextView tvNoRecords,
      @NonNull TextView tvStatBanks, @NonNull TextView tvStatExams, @NonNull TextView tvStatQuestions,
      @NonNull TextView tvStatUsers, @NonNull TextView tvStatWrong) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnRefreshReport = btnRefreshReport;
    this.btnStudentManage = btnStudentManage;
    this.cardScoreRanking = cardScoreRanking;
    this.cardWrong = cardWrong;
    this.recordListContainer = recordListContainer;
    this.tvNoRecords = tvNoRecords;
    this.tvStatBanks = tvStatBanks;
    this.tvStatExams = tvStatExams;
    this.tvStatQuestions = tvStatQuestions;
    this.tvStatUsers = tvStatUsers;
    this.tvStatWrong = tvStatWrong;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params for the root, but passes false so
    // it does not attach it; attaching is done on the next lines only when asked.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // A true attachToParent needs a non-null parent, since the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout without one of the required IDs
    // fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that came
    // back null; the checks after it never run.
    missingId: {
      id = R.id.btnHelp;
      // The lookup result is assigned to a typed local, so a view under this ID of an unrelated
      // class would fail with a ClassCastException here, not with the missing-view error.
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnRefreshReport;
      MaterialButton btnRefreshReport = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshReport == null) {
        break missingId;
      }

      id = R.id.btnStudentManage;
      MaterialButton btnStudentManage = ViewBindings.findChildViewById(rootView, id);
      if (btnStudentManage == null) {
        break missingId;
      }

      id = R.id.cardScoreRanking;
      MaterialCardView cardScoreRanking = ViewBindings.findChildViewById(rootView, id);
      if (cardScoreRanking == null) {
        break missingId;
      }

      id = R.id.cardWrong;
      MaterialCardView cardWrong = ViewBindings.findChildViewById(rootView, id);
      if (cardWrong == null) {
        break missingId;
      }

      id = R.id.recordListContainer;
      LinearLayout recordListContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordListContainer == null) {
        break missingId;
      }

      id = R.id.tvNoRecords;
      TextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tvStatBanks;
      TextView tvStatBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvStatBanks == null) {
        break missingId;
      }

      id = R.id.tvStatExams;
      TextView tvStatExams = ViewBindings.findChildViewById(rootView, id);
      if (tvStatExams == null) {
        break missingId;
      }

      id = R.id.tvStatQuestions;
      TextView tvStatQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvStatQuestions == null) {
        break missingId;
      }

      id = R.id.tvStatUsers;
      TextView tvStatUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvStatUsers == null) {
        break missingId;
      }

      id = R.id.tvStatWrong;
      TextView tvStatWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWrong == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws after all twelve children
      // were found.
      return new FragmentReportBinding((CoordinatorLayout) rootView, btnHelp, btnRefreshReport,
          btnStudentManage, cardScoreRanking, cardWrong, recordListContainer, tvNoRecords,
          tvStatBanks, tvStatExams, tvStatQuestions, tvStatUsers, tvStatWrong);
    }
    // Only reached through a break. For example, if tvStatExams is the first missing view, id
    // still holds R.id.tvStatExams, getResourceName gives a name such as package:id/tvStatExams,
    // and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
