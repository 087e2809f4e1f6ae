/*
 * Binds the fragment_student_manage layout's views to typed final fields, so callers reach each
 * view without their own id lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up eleven required children by id and throws a NullPointerException naming the first
 * one that is absent. If all are found, bind hands the root and the children to the private
 * constructor, so every field of a returned instance refers to a view that was found.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.dorlera.R;

public final class FragmentStudentManageBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; bind casts it to CoordinatorLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields are final and assigned once in the constructor, so they stay tied to the
   * tree that was passed to bind.
   */
  @NonNull
  public final MaterialButton btnAddStudent;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnBatchAdd;

  @NonNull
  public final MaterialButton btnBroadcastMessage;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final MaterialButton btnOrganizeExam;

  @NonNull
  public final MaterialCardView cardClassFilter;

  @NonNull
  public final ChipGroup chipGroupClass;

  @NonNull
  public final LinearLayout studentListContainer;

  @NonNull
  public final TextView tvNoStudents;

  @NonNull
  public final TextView tvStudentCount;

  /**
   * The constructor is private, so instances come only from bind after every lookup has returned
   * non-null; the arguments are stored as given, with no further checks.
   */
  private FragmentStudentManageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddStudent, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnBatchAdd, @NonNull MaterialButton btnBroadcastMessage,
      @NonNull ImageButton btnHelp, @NonNull MaterialButton btnOrganizeExam,
      @NonNull MaterialCardView cardClassFilter, @NonNull ChipGroup chipGroupClass,
      @NonNull LinearLayout studentListContainer, @NonNull TextView tvNoStudents,
      @NonNull TextView tvStudentCount) {
    this.rootView = rootView;
    this.btnAddStudent = btnAddStudent;
    this.btnBack = btnBack;
    this.btnBatchAdd = btnBatchAdd;
    this.btnBroadcastMessage = btnBroadcastMessage;
    this.btnHelp = btnHelp;
    this.btnOrganizeExam = btnOrganizeExam;
    this.cardClassFilter = cardClassFilter;
    this.chipGroupClass = chipGroupClass;
    this.studentListContainer = studentListContainer;
    this.tvNoStudents = tvNoStudents;
    this.tvStudentCount = tvStudentCount;
  }

  /**
   * getRoot returns the same root on every call, and all the views in the public fields are
   * descendants of it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it; attaching
    // is always done by the lines below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_student_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStudentManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.btnAddStudent;
      // The lookup searches below rootView. Because the lookups run in this fixed order, when
      // several views are missing only the earliest one in the order is reported.
      MaterialButton btnAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStudent == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBatchAdd;
      MaterialButton btnBatchAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchAdd == null) {
        break missingId;
      }

      id = R.id.btnBroadcastMessage;
      MaterialButton btnBroadcastMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnBroadcastMessage == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnOrganizeExam;
      MaterialButton btnOrganizeExam = ViewBindings.findChildViewById(rootView, id);
      if (btnOrganizeExam == null) {
        break missingId;
      }

      id = R.id.cardClassFilter;
      MaterialCardView cardClassFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardClassFilter == null) {
        break missingId;
      }

      id = R.id.chipGroupClass;
      ChipGroup chipGroupClass = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupClass == null) {
        break missingId;
      }

      id = R.id.studentListContainer;
      LinearLayout studentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentListContainer == null) {
        break missingId;
      }

      id = R.id.tvNoStudents;
      TextView tvNoStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStudents == null) {
        break missingId;
      }

      id = R.id.tvStudentCount;
      TextView tvStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCount == null) {
        break missingId;
      }

      // The cast is reached only after all eleven lookups succeed, so a root that holds every id
      // but is another kind of view group fails here with a ClassCastException.
      return new FragmentStudentManageBinding((CoordinatorLayout) rootView, btnAddStudent, btnBack,
          btnBatchAdd, btnBroadcastMessage, btnHelp, btnOrganizeExam, cardClassFilter,
          chipGroupClass, studentListContainer, tvNoStudents, tvStudentCount);
    }
    // If btnHelp were absent, the message would read "Missing required view with ID:
    // com.dorlera:id/btnHelp".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so the message names exactly one id;
    // getResourceName throws Resources.NotFoundException instead if that id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
