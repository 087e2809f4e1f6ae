/*
 * Connects the settings layout to code by finding twenty-five child views under its root and
 * keeping each as a typed, non-null field. The inflate methods build the tree from the layout and
 * pass its root to bind; bind can also be called on a tree built elsewhere. bind checks the IDs in
 * alphabetical order from btnHelp to tvVersion and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. Once built, the object only hands out
 * these references and the root through getRoot.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.dorlera.R;

/**
 * Every public field is set once in the private constructor from views that bind confirmed exist,
 * so callers need no null checks.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final MaterialButton btnPreset;

  @NonNull
  public final MaterialButton btnResetPrompt;

  @NonNull
  public final MaterialButton btnSaveConfig;

  @NonNull
  public final MaterialButton btnShareServer;

  @NonNull
  public final MaterialButton btnToggleServer;

  @NonNull
  public final MaterialCardView cardCheckUpdate;

  @NonNull
  public final MaterialCardView cardHelp;

  @NonNull
  public final TextInputEditText etApiKey;

  @NonNull
  public final TextInputEditText etApiUrl;

  @NonNull
  public final TextInputEditText etModel;

  @NonNull
  public final TextInputEditText etPort;

  @NonNull
  public final TextInputEditText etSystemPrompt;

  @NonNull
  public final TextInputEditText etVisionModel;

  @NonNull
  public final ImageView ivSystemPromptArrow;

  @NonNull
  public final LinearLayout layoutIpOptions;

  @NonNull
  public final LinearLayout layoutSystemPromptContent;

  @NonNull
  public final LinearLayout rowSystemPromptHeader;

  /**
   * Typed as plain View, so bind accepts any kind of view under this ID and never fails on its
   * class.
   */
  @NonNull
  public final View serverDot;

  @NonNull
  public final LinearLayout serverStatusBanner;

  /**
   * SwitchMaterial comes from the Material Components library; a view of an unrelated class under
   * this ID makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final SwitchMaterial switchDebugMode;

  @NonNull
  public final TextView tvServerStatus;

  @NonNull
  public final TextView tvServerUrl;

  @NonNull
  public final TextView tvUpdateBadge;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameter order has to match the argument order in bind, because several neighbouring
   * parameters share a type, such as the six TextInputEditText fields, and a swap there would
   * still compile.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnHelp, @NonNull MaterialButton btnPreset,
      @NonNull MaterialButton btnResetPrompt, @NonNull MaterialButton btnSaveConfig,
      @NonNull MaterialButton btnShareServer, @NonNull MaterialButton btnToggleServer,
      @NonNull MaterialCardView cardCheckUpdate, @NonNull MaterialCardView cardHelp,
      @NonNull TextInputEditText etApiKey, @NonNull TextInputEditText etApiUrl,
      @NonNull TextInputEditText etModel, @NonNull TextInputEditText etPort,
      @NonNull TextInputEditText etSystemPrompt, @NonNull TextInputEditText etVisionModel,
      @NonNull ImageView ivSystemPromptArrow, @NonNull LinearLayout layoutIpOptions,
      @NonNull LinearLayout layoutSystemPromptContent,
      @NonNull LinearLayout rowSystemPromptHeader, @NonNull View serverDot,
      @NonNull LinearLayout serverStatusBanner, @NonNull SwitchMaterial switchDebugMode,
      @NonNull TextView tvServerStatus, @NonNull TextView tvServerUrl,
      @NonNull TextView tvUpdateBadge, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnPreset = btnPreset;
    this.btnResetPrompt = btnResetPrompt;
    this.btnSaveConfig = btnSaveConfig;
    this.btnShareServer = btnShareServer;
    this.btnToggleServer = btnToggleServer;
    this.cardCheckUpdate = cardCheckUpdate;
    this.cardHelp = cardHelp;
    this.etApiKey = etApiKey;
    this.etApiUrl = etApiUrl;
    this.etModel = etModel;
    this.etPort = etPort;
    this.etSystemPrompt = etSystemPrompt;
    this.etVisionModel = etVisionModel;
    this.ivSystemPromptArrow = ivSystemPromptArrow;
    this.layoutIpOptions = layoutIpOptions;
    this.layoutSystemPromptContent = layoutSystemPromptContent;
    this.rowSystemPromptHeader = rowSystemPromptHeader;
    this.serverDot = serverDot;
    this.serverStatusBanner = serverStatusBanner;
    this.switchDebugMode = switchDebugMode;
    this.tvServerStatus = tvServerStatus;
    this.tvServerUrl = tvServerUrl;
    this.tvUpdateBadge = tvUpdateBadge;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller attaches it
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so layout params fit its type, and
    // the attach step follows separately.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the tree was attached or not, bind runs the same checks, so a missing ID fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // The label lets any lookup jump past the constructor call straight to the error code, with id
    // already set to the view that was not found; no later lookup runs after a miss.
    missingId: {
      id = R.id.btnHelp;
      // The lookup searches only below rootView, and a null result for any of the twenty-five IDs
      // ends the block.
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnPreset;
      MaterialButton btnPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnPreset == null) {
        break missingId;
      }

      id = R.id.btnResetPrompt;
      MaterialButton btnResetPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPrompt == null) {
        break missingId;
      }

      id = R.id.btnSaveConfig;
      MaterialButton btnSaveConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveConfig == null) {
        break missingId;
      }

      id = R.id.btnShareServer;
      MaterialButton btnShareServer = ViewBindings.findChildViewById(rootView, id);
      if (btnShareServer == null) {
        break missingId;
      }

      id = R.id.btnToggleServer;
      MaterialButton btnToggleServer = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleServer == null) {
        break missingId;
      }

      id = R.id.cardCheckUpdate;
      MaterialCardView cardCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckUpdate == null) {
        break missingId;
      }

      id = R.id.cardHelp;
      MaterialCardView cardHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp == null) {
        break missingId;
      }

      id = R.id.etApiKey;
      TextInputEditText etApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.etApiUrl;
      TextInputEditText etApiUrl = ViewBindings.findChildViewById(rootView, id);
      if (etApiUrl == null) {
        break missingId;
      }

      id = R.id.etModel;
      TextInputEditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etPort;
      TextInputEditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.etSystemPrompt;
      TextInputEditText etSystemPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etSystemPrompt == null) {
        break missingId;
      }

      id = R.id.etVisionModel;
      TextInputEditText etVisionModel = ViewBindings.findChildViewById(rootView, id);
      if (etVisionModel == null) {
        break missingId;
      }

      id = R.id.ivSystemPromptArrow;
      ImageView ivSystemPromptArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemPromptArrow == null) {
        break missingId;
      }

      id = R.id.layoutIpOptions;
      LinearLayout layoutIpOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpOptions == null) {
        break missingId;
      }

      id = R.id.layoutSystemPromptContent;
      LinearLayout layoutSystemPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemPromptContent == null) {
        break missingId;
      }

      id = R.id.rowSystemPromptHeader;
      LinearLayout rowSystemPromptHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowSystemPromptHeader == null) {
        break missingId;
      }

      id = R.id.serverDot;
      View serverDot = ViewBindings.findChildViewById(rootView, id);
      if (serverDot == null) {
        break missingId;
      }

      id = R.id.serverStatusBanner;
      LinearLayout serverStatusBanner = ViewBindings.findChildViewById(rootView, id);
      if (serverStatusBanner == null) {
        break missingId;
      }

      id = R.id.switchDebugMode;
      SwitchMaterial switchDebugMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDebugMode == null) {
        break missingId;
      }

      id = R.id.tvServerStatus;
      TextView tvServerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStatus == null) {
        break missingId;
      }

      id = R.id.tvServerUrl;
      TextView tvServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvServerUrl == null) {
        break missingId;
      }

      id = R.id.tvUpdateBadge;
      TextView tvUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBadge == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views; the root must also be a
      // CoordinatorLayout or the cast throws here.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, btnHelp, btnPreset,
          btnResetPrompt, btnSaveConfig, btnShareServer, btnToggleServer, cardCheckUpdate, cardHelp,
          etApiKey, etApiUrl, etModel, etPort, etSystemPrompt, etVisionModel, ivSystemPromptArrow,
          layoutIpOptions, layoutSystemPromptContent, rowSystemPromptHeader, serverDot,
          serverStatusBanner, switchDebugMode, tvServerStatus, tvServerUrl, tvUpdateBadge,
          tvVersion);
    }
    // For example, a missing etPort stops the block after the twelfth lookup with id equal to
    // R.id.etPort, and the message then ends with that ID's resource name, such as
    // package:id/etPort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
