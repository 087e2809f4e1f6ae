/*
 * Gives typed access to the views of the item_student layout. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up six required children by ID and passes them,
 * with the root, to the private constructor. bind can also be called on a tree inflated elsewhere.
 * Every reference is final and set once, so a binding stays tied to the one tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlera.R;

public final class ItemStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDeleteStudent;

  @NonNull
  public final ImageView btnEditStudent;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final TextView tvStudentMeta;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final View viewOnline;

  private ItemStudentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDeleteStudent,
      @NonNull ImageView btnEditStudent, @NonNull ImageView btnSendMessage,
      @NonNull TextView tvStudentMeta, @NonNull TextView tvStudentName, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.btnDeleteStudent = btnDeleteStudent;
    this.btnEditStudent = btnEditStudent;
    this.btnSendMessage = btnSendMessage;
    this.tvStudentMeta = tvStudentMeta;
    this.tvStudentName = tvStudentName;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so it can supply layout params, but never attaches here. An attaching
    // inflate would return the parent rather than the item's root, and bind needs the item's own
    // root.
    View root = inflater.inflate(R.layout.item_student, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID kept in `id` for the error message.
    int id;
    missingId: {
      id = R.id.btnDeleteStudent;
      // findChildViewById searches the children below rootView, so an ID on the root itself is not
      // matched.
      ImageView btnDeleteStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteStudent == null) {
        break missingId;
      }

      id = R.id.btnEditStudent;
      ImageView btnEditStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnEditStudent == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.tvStudentMeta;
      TextView tvStudentMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentMeta == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast needs the layout's root element
      // to be a LinearLayout.
      return new ItemStudentBinding((LinearLayout) rootView, btnDeleteStudent, btnEditStudent,
          btnSendMessage, tvStudentMeta, tvStudentName, viewOnline);
    }
    // Turns the int ID of the first missing view into its resource name, so the error names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
