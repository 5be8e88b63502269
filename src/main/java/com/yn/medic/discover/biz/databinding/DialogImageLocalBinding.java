/*
 * Binds the dialog_image_local layout, exposing tvSave and tvCancel under a LinearLayoutCompat
 * root. inflate creates the views, and bind confirms both ids exist, returning the binding or
 * throwing for whichever is missing first.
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

/** Typed references to the views of dialog_image_local. */
public final class DialogImageLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogImageLocalBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.tvSave = tvSave;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSave is checked first, so when both views are absent the exception names tvSave.
      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Every argument was null-checked above; only the cast of the root can fail at this point.
      return new DialogImageLocalBinding((LinearLayoutCompat) rootView, tvSave, tvCancel);
    }
    // Reached only by a break. id is the last value assigned, such as R.id.tvCancel when tvSave
    // was found but tvCancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
