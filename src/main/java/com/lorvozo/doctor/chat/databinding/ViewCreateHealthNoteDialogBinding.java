/*
 * Binds the health-note dialog layout to typed references under a LinearLayoutCompat root: a
 * submit button, four text fields, a close icon, a DateTimePicker and a time label. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * by calling bind on a view already inflated from this layout. bind looks up each child by id in a
 * fixed order and throws NullPointerException naming the first one it does not find, so every
 * public field of a returned instance is non-null.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loper7.date_time_picker.DateTimePicker;
import com.lorvozo.doctor.chat.R;

public final class ViewCreateHealthNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etBloodHigh;

  @NonNull
  public final AppCompatEditText etBloodLow;

  @NonNull
  public final AppCompatEditText etBloodSugar;

  @NonNull
  public final AppCompatEditText etUricacid;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final DateTimePicker picker;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * follow the order of the fields.
   */
  private ViewCreateHealthNoteDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etBloodHigh,
      @NonNull AppCompatEditText etBloodLow, @NonNull AppCompatEditText etBloodSugar,
      @NonNull AppCompatEditText etUricacid, @NonNull AppCompatImageView ivClose,
      @NonNull DateTimePicker picker, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBloodHigh = etBloodHigh;
    this.etBloodLow = etBloodLow;
    this.etBloodSugar = etBloodSugar;
    this.etUricacid = etUricacid;
    this.ivClose = ivClose;
    this.picker = picker;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateHealthNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateHealthNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root rather than
    // parent, while parent still shapes the root's layout parameters. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_create_health_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateHealthNoteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first failure: if etBloodLow is absent, id still holds
    // R.id.etBloodLow when the block is left, so the message names that view and etBloodSugar
    // through tvTime are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBloodHigh;
      AppCompatEditText etBloodHigh = ViewBindings.findChildViewById(rootView, id);
      if (etBloodHigh == null) {
        break missingId;
      }

      id = R.id.etBloodLow;
      AppCompatEditText etBloodLow = ViewBindings.findChildViewById(rootView, id);
      if (etBloodLow == null) {
        break missingId;
      }

      id = R.id.etBloodSugar;
      AppCompatEditText etBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (etBloodSugar == null) {
        break missingId;
      }

      id = R.id.etUricacid;
      AppCompatEditText etUricacid = ViewBindings.findChildViewById(rootView, id);
      if (etUricacid == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.picker;
      DateTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, so a view whose root is not a LinearLayoutCompat throws
      // ClassCastException even when all eight children were found.
      return new ViewCreateHealthNoteDialogBinding((LinearLayoutCompat) rootView, btnSubmit,
          etBloodHigh, etBloodLow, etBloodSugar, etUricacid, ivClose, picker, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
