/*
 * Binds a form whose root is a NestedScrollView and exposes seventeen child views as public final
 * fields: two MaterialButtons, three TextInputEditTexts, an AutoCompleteTextView, two
 * LinearLayouts, a RadioGroup, two RadioButtons, two TextInputLayouts and four TextViews. Both
 * inflate overloads hand the inflated root to bind, which checks the ids in declaration order and
 * throws at the first missing one. The binding sets no listeners and keeps no state besides these
 * references.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlera.R;

/**
 * 新建题库对话框数据绑定类
 * 对应界面: dialog_new_bank.xml
 * 功能: 通过单选按钮在 OCR 与视觉两种输入模式间切换
 */
public final class DialogNewBankBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot with its concrete NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirmGenerate;

    @NonNull
    public final TextInputEditText etBankName;

    @NonNull
    public final TextInputEditText etExtraPrompt;

    @NonNull
    public final TextInputEditText etQuestionCount;

    /**
     * Unlike the other et-prefixed fields this is an AutoCompleteTextView; the lookup in bind
     * casts to the declared type, so a view of another class under this id throws
     * ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView etSubject;

    @NonNull
    public final LinearLayout layoutCamera;

    @NonNull
    public final LinearLayout layoutImagePicker;

    /**
     * rbModeOcr and rbModeVision are looked up on their own, separately from rgInputMode; bind
     * does not check that they sit inside that group.
     */
    @NonNull
    public final RadioButton rbModeOcr;

    @NonNull
    public final RadioButton rbModeVision;

    @NonNull
    public final RadioGroup rgInputMode;

    /**
     * Bound as fields separate from etBankName and etSubject, so both these layouts and those
     * inputs must exist under their ids.
     */
    @NonNull
    public final TextInputLayout tilBankName;

    @NonNull
    public final TextInputLayout tilSubject;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvFileTypeHint;

    @NonNull
    public final TextView tvModeHint;

    @NonNull
    public final TextView tvSelectedImages;

    /**
     * Parameter order must match the argument order in bind; since many parameters share a type,
     * swapping two still compiles but binds the wrong views to the fields.
     */
    private DialogNewBankBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnConfirmGenerate,
            @NonNull TextInputEditText etBankName,
            @NonNull TextInputEditText etExtraPrompt,
            @NonNull TextInputEditText etQuestionCount,
            @NonNull AutoCompleteTextView etSubject,
            @NonNull LinearLayout layoutCamera,
            @NonNull LinearLayout layoutImagePicker,
            @NonNull RadioButton rbModeOcr,
            @NonNull RadioButton rbModeVision,
            @NonNull RadioGroup rgInputMode,
            @NonNull TextInputLayout tilBankName,
            @NonNull TextInputLayout tilSubject,
            @NonNull TextView tvDialogTitle,
            @NonNull TextView tvFileTypeHint,
            @NonNull TextView tvModeHint,
            @NonNull TextView tvSelectedImages) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirmGenerate = btnConfirmGenerate;
        this.etBankName = etBankName;
        this.etExtraPrompt = etExtraPrompt;
        this.etQuestionCount = etQuestionCount;
        this.etSubject = etSubject;
        this.layoutCamera = layoutCamera;
        this.layoutImagePicker = layoutImagePicker;
        this.rbModeOcr = rbModeOcr;
        this.rbModeVision = rbModeVision;
        this.rgInputMode = rgInputMode;
        this.tilBankName = tilBankName;
        this.tilSubject = tilSubject;
        this.tvDialogTitle = tvDialogTitle;
        this.tvFileTypeHint = tvFileTypeHint;
        this.tvModeHint = tvModeHint;
        this.tvSelectedImages = tvSelectedImages;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-specific layout params.
     */
    @NonNull
    public static DialogNewBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's root, not parent, while a
        // non-null parent still shapes its LayoutParams; attaching happens separately below.
        View root = inflater.inflate(R.layout.dialog_new_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewBankBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null jumps past the return to the throw, with id left holding
        // the id just searched.
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null)
                break missingId;
            id = R.id.btnConfirmGenerate;
            MaterialButton btnConfirmGenerate = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmGenerate == null)
                break missingId;
            id = R.id.etBankName;
            TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
            if (etBankName == null)
                break missingId;
            id = R.id.etExtraPrompt;
            TextInputEditText etExtraPrompt = ViewBindings.findChildViewById(rootView, id);
            if (etExtraPrompt == null)
                break missingId;
            id = R.id.etQuestionCount;
            TextInputEditText etQuestionCount = ViewBindings.findChildViewById(rootView, id);
            if (etQuestionCount == null)
                break missingId;
            id = R.id.etSubject;
            // Here the declared type matters: the implicit cast to AutoCompleteTextView is where a
            // mismatched view would fail.
            AutoCompleteTextView etSubject = ViewBindings.findChildViewById(rootView, id);
            if (etSubject == null)
                break missingId;
            id = R.id.layoutCamera;
            LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
            if (layoutCamera == null)
                break missingId;
            id = R.id.layoutImagePicker;
            LinearLayout layoutImagePicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutImagePicker == null)
                break missingId;
            id = R.id.rbModeOcr;
            RadioButton rbModeOcr = ViewBindings.findChildViewById(rootView, id);
            if (rbModeOcr == null)
                break missingId;
            id = R.id.rbModeVision;
            RadioButton rbModeVision = ViewBindings.findChildViewById(rootView, id);
            if (rbModeVision == null)
                break missingId;
            id = R.id.rgInputMode;
            RadioGroup rgInputMode = ViewBindings.findChildViewById(rootView, id);
            if (rgInputMode == null)
                break missingId;
            id = R.id.tilBankName;
            TextInputLayout tilBankName = ViewBindings.findChildViewById(rootView, id);
            if (tilBankName == null)
                break missingId;
            id = R.id.tilSubject;
            TextInputLayout tilSubject = ViewBindings.findChildViewById(rootView, id);
            if (tilSubject == null)
                break missingId;
            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null)
                break missingId;
            id = R.id.tvFileTypeHint;
            TextView tvFileTypeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFileTypeHint == null)
                break missingId;
            id = R.id.tvModeHint;
            TextView tvModeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvModeHint == null)
                break missingId;
            id = R.id.tvSelectedImages;
            TextView tvSelectedImages = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedImages == null)
                break missingId;
            // All seventeen checks passed; the root is cast, and a root that is not a
            // NestedScrollView throws ClassCastException.
            return new DialogNewBankBinding((NestedScrollView) rootView, btnCancel, btnConfirmGenerate,
                    etBankName, etExtraPrompt, etQuestionCount, etSubject, layoutCamera, layoutImagePicker,
                    rbModeOcr, rbModeVision, rgInputMode, tilBankName, tilSubject, tvDialogTitle, tvFileTypeHint,
                    tvModeHint, tvSelectedImages);
        }
        // Example: if rgInputMode is missing but the ten views before it exist, id holds
        // R.id.rgInputMode, the message ends with its resource name, and the six later ids are
        // never looked up.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
