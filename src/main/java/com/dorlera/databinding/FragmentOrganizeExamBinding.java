/*
 * Gives callers typed references to twenty-four views of the fragment_organize_exam layout and its
 * CoordinatorLayout root, including two NestedScrollView pages, a TabLayout, three SeekBars, a
 * Spinner, a ChipGroup and a text field. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves the twenty-four ids in declaration order and then hands them
 * positionally to the private constructor. Any absent view stops bind with a NullPointerException
 * naming the first missing id, so a returned instance has every field filled, and none of them can
 * be reassigned.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.dorlera.R;

public final class FragmentOrganizeExamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnBack is bound as an ImageView, while the other btn fields are MaterialButtons or an
   * ImageButton; callers must use the API of each field's declared type.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnClearTime;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final MaterialButton btnPickTime;

  @NonNull
  public final MaterialButton btnSelectAll;

  @NonNull
  public final MaterialButton btnStartExam;

  /**
   * The ChipGroup is bound as a container only; its chips and selection mode are not set in this
   * class.
   */
  @NonNull
  public final ChipGroup chipGroupClassSelect;

  @NonNull
  public final TextInputEditText etExamName;

  @NonNull
  public final LinearLayout examListContainer;

  /**
   * listPage and publishPage are both bound on every call; this class does not choose which of
   * them is visible.
   */
  @NonNull
  public final NestedScrollView listPage;

  @NonNull
  public final NestedScrollView publishPage;

  /**
   * The three SeekBars arrive with whatever range and progress the layout gives them; nothing here
   * sets or reads those values.
   */
  @NonNull
  public final SeekBar seekMaxDiff;

  @NonNull
  public final SeekBar seekSubmitBefore;

  @NonNull
  public final SeekBar seekTimeMinutes;

  /**
   * This class sets no adapter on spinnerBank; its items come from the layout or from callers.
   */
  @NonNull
  public final Spinner spinnerBank;

  @NonNull
  public final LinearLayout studentCheckContainer;

  /**
   * tabLayout is bound with no tabs or listener added here, and this class makes no link between
   * tabs and the two pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMaxDiff;

  @NonNull
  public final TextView tvNoExams;

  @NonNull
  public final TextView tvScheduledTime;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSubmitBefore;

  @NonNull
  public final TextView tvTimeMinutes;

  @NonNull
  public final LinearLayout typeCountContainer;

  /**
   * Twenty-five positional parameters, many sharing a type (three SeekBars, four MaterialButtons,
   * six TextViews, three LinearLayouts), so a reordered argument compiles yet stores the wrong
   * view; keep this list aligned with bind's final call.
   */
  private FragmentOrganizeExamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnClearTime,
      @NonNull ImageButton btnHelp, @NonNull MaterialButton btnPickTime,
      @NonNull MaterialButton btnSelectAll, @NonNull MaterialButton btnStartExam,
      @NonNull ChipGroup chipGroupClassSelect, @NonNull TextInputEditText etExamName,
      @NonNull LinearLayout examListContainer, @NonNull NestedScrollView listPage,
      @NonNull NestedScrollView publishPage, @NonNull SeekBar seekMaxDiff,
      @NonNull SeekBar seekSubmitBefore, @NonNull SeekBar seekTimeMinutes, @NonNull Spinner spinnerBank,
      @NonNull LinearLayout studentCheckContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvMaxDiff, @NonNull TextView tvNoExams, @NonNull TextView tvScheduledTime,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvSubmitBefore,
      @NonNull TextView tvTimeMinutes, @NonNull LinearLayout typeCountContainer) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearTime = btnClearTime;
    this.btnHelp = btnHelp;
    this.btnPickTime = btnPickTime;
    this.btnSelectAll = btnSelectAll;
    this.btnStartExam = btnStartExam;
    this.chipGroupClassSelect = chipGroupClassSelect;
    this.etExamName = etExamName;
    this.examListContainer = examListContainer;
    this.listPage = listPage;
    this.publishPage = publishPage;
    this.seekMaxDiff = seekMaxDiff;
    this.seekSubmitBefore = seekSubmitBefore;
    this.seekTimeMinutes = seekTimeMinutes;
    this.spinnerBank = spinnerBank;
    this.studentCheckContainer = studentCheckContainer;
    this.tabLayout = tabLayout;
    this.tvMaxDiff = tvMaxDiff;
    this.tvNoExams = tvNoExams;
    this.tvScheduledTime = tvScheduledTime;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSubmitBefore = tvSubmitBefore;
    this.tvTimeMinutes = tvTimeMinutes;
    this.typeCountContainer = typeCountContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout object that bind cast, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentOrganizeExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root itself; with true it would return
    // parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_organize_exam, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with parent null throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizeExamBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order: if seekMaxDiff and tvNoExams are both absent, id stops at
      // seekMaxDiff and the twelve later lookups never run.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearTime;
      MaterialButton btnClearTime = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTime == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnPickTime;
      MaterialButton btnPickTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPickTime == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      MaterialButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnStartExam;
      MaterialButton btnStartExam = ViewBindings.findChildViewById(rootView, id);
      if (btnStartExam == null) {
        break missingId;
      }

      id = R.id.chipGroupClassSelect;
      ChipGroup chipGroupClassSelect = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupClassSelect == null) {
        break missingId;
      }

      id = R.id.etExamName;
      TextInputEditText etExamName = ViewBindings.findChildViewById(rootView, id);
      if (etExamName == null) {
        break missingId;
      }

      id = R.id.examListContainer;
      LinearLayout examListContainer = ViewBindings.findChildViewById(rootView, id);
      if (examListContainer == null) {
        break missingId;
      }

      // Every lookup starts from rootView and searches its whole subtree, so a view nested inside
      // one of these pages is found the same way as a direct child.
      id = R.id.listPage;
      NestedScrollView listPage = ViewBindings.findChildViewById(rootView, id);
      if (listPage == null) {
        break missingId;
      }

      id = R.id.publishPage;
      NestedScrollView publishPage = ViewBindings.findChildViewById(rootView, id);
      if (publishPage == null) {
        break missingId;
      }

      id = R.id.seekMaxDiff;
      SeekBar seekMaxDiff = ViewBindings.findChildViewById(rootView, id);
      if (seekMaxDiff == null) {
        break missingId;
      }

      id = R.id.seekSubmitBefore;
      SeekBar seekSubmitBefore = ViewBindings.findChildViewById(rootView, id);
      if (seekSubmitBefore == null) {
        break missingId;
      }

      id = R.id.seekTimeMinutes;
      SeekBar seekTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeMinutes == null) {
        break missingId;
      }

      id = R.id.spinnerBank;
      Spinner spinnerBank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBank == null) {
        break missingId;
      }

      id = R.id.studentCheckContainer;
      LinearLayout studentCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentCheckContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMaxDiff;
      TextView tvMaxDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDiff == null) {
        break missingId;
      }

      id = R.id.tvNoExams;
      TextView tvNoExams = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExams == null) {
        break missingId;
      }

      id = R.id.tvScheduledTime;
      TextView tvScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTime == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvSubmitBefore;
      TextView tvSubmitBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBefore == null) {
        break missingId;
      }

      id = R.id.tvTimeMinutes;
      TextView tvTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinutes == null) {
        break missingId;
      }

      id = R.id.typeCountContainer;
      LinearLayout typeCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeCountContainer == null) {
        break missingId;
      }

      // The cast demands a CoordinatorLayout root; a layout root of another type throws
      // ClassCastException here after all twenty-four views were found.
      return new FragmentOrganizeExamBinding((CoordinatorLayout) rootView, btnBack, btnClearTime,
          btnHelp, btnPickTime, btnSelectAll, btnStartExam, chipGroupClassSelect, etExamName,
          examListContainer, listPage, publishPage, seekMaxDiff, seekSubmitBefore, seekTimeMinutes,
          spinnerBank, studentCheckContainer, tabLayout, tvMaxDiff, tvNoExams, tvScheduledTime,
          tvSelectedCount, tvSubmitBefore, tvTimeMinutes, typeCountContainer);
    }
    // id still holds the first missing view's id, so the message reads like "Missing required view
    // with ID: com.dorlera:id/etExamName".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing as a whole keeps the @NonNull promise on each public field, so callers get either a
    // full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
