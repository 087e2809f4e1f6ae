/*
 * Gives callers typed references to nine views of the fragment_exam_progress layout and to its
 * CoordinatorLayout root. Each inflate overload produces the view tree and hands its root to bind.
 * bind resolves the nine ids one after another and builds an instance only when all are present.
 * If one is absent it throws a NullPointerException carrying that view's resource name, so any
 * instance it returns has every field set, and the fields never change afterwards.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlera.R;

public final class FragmentExamProgressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound as a TextView, not a Button, so callers get the TextView API; clicks still go through
   * the ordinary View listener methods.
   */
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final LinearLayout studentProgressContainer;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final TextView tvCompletedCount;

  @NonNull
  public final TextView tvExamInfo;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Argument order must match the order in bind's final call; several parameters are TextViews, so
   * a swap would still compile but wire the wrong view.
   */
  private FragmentExamProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnRefresh,
      @NonNull LinearLayout studentProgressContainer, @NonNull LinearLayout tableHeader,
      @NonNull TextView tvCompletedCount, @NonNull TextView tvExamInfo,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvTitle, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.studentProgressContainer = studentProgressContainer;
    this.tableHeader = tableHeader;
    this.tvCompletedCount = tvCompletedCount;
    this.tvExamInfo = tvExamInfo;
    this.tvOnlineCount = tvOnlineCount;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no LayoutParams from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, which bind needs; with true
    // it would return parent, and the lookups and cast would run on parent instead.
    View root = inflater.inflate(R.layout.fragment_exam_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom: if tvExamInfo and tvTitle are both missing, the chain breaks at
      // tvExamInfo, so only that name appears in the error.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.studentProgressContainer;
      LinearLayout studentProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentProgressContainer == null) {
        break missingId;
      }

      id = R.id.tableHeader;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.tvCompletedCount;
      TextView tvCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tvExamInfo;
      TextView tvExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExamInfo == null) {
        break missingId;
      }

      id = R.id.tvOnlineCount;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Casts rootView to CoordinatorLayout only after all nine lookups succeed, so a root of
      // another type surfaces as ClassCastException, not as a missing-view error.
      return new FragmentExamProgressBinding((CoordinatorLayout) rootView, btnBack, btnRefresh,
          studentProgressContainer, tableHeader, tvCompletedCount, tvExamInfo, tvOnlineCount,
          tvTitle, tvTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The String local reuses the label's name; Java keeps labels and variables in separate
    // namespaces, so both can be called missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
