/*
 * Binds the dialog_comment_more layout: a LinearLayoutCompat root, a nested LinearLayoutCompat
 * llDelete and a tvCancel text view. bind checks llDelete then tvCancel and builds the binding
 * only if both exist. inflate inflates the layout and delegates to bind.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yn.medic.discover.biz.R;

/** Typed references to the views of dialog_comment_more. */
public final class DialogCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Private constructor; bind is its only caller, so both fields are always set to views that were
   * found.
   */
  private DialogCommentMoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llDelete, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, producing a root that is unattached and carries no
   * LayoutParams from a parent.
   */
  @NonNull
  public static DialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing view: if llDelete is absent, tvCancel is never searched
      // and the message names llDelete.
      id = R.id.llDelete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's top view
      // is another type.
      return new DialogCommentMoreBinding((LinearLayoutCompat) rootView, llDelete, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
