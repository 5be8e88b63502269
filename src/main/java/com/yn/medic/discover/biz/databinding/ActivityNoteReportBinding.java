/*
 * Gives typed access to the activity_note_report layout: ibBack, the rcvOptions RecyclerView, an
 * edit text and a submit button, all under a LinearLayoutCompat root. bind checks the four ids in
 * declaration order and returns a binding only when all are present. inflate simply inflates the
 * layout and delegates to bind.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yn.medic.discover.biz.R;

/** Typed references to the views of activity_note_report. */
public final class ActivityNoteReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final RecyclerView rcvOptions;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Private: instances come only from bind, which makes sure no argument is null.
   */
  private ActivityNoteReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull RecyclerView rcvOptions, @NonNull AppCompatEditText etContent, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rcvOptions = rcvOptions;
    this.etContent = etContent;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root receives LayoutParams from it, but always with
   * attachToRoot false. The root is added afterwards only when attachToParent is true.
   */
  @NonNull
  public static ActivityNoteReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the missing
    // view's id. For example, an absent etContent leaves id equal to R.id.etContent.
    missingId: {
      id = com.misanix.common.R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rcvOptions;
      RecyclerView rcvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptions == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new ActivityNoteReportBinding((LinearLayoutCompat) rootView, ibBack, rcvOptions, etContent, btnSubmit);
    }
    // getResourceName yields the full package:type/entry name. When btnSubmit is absent, the
    // message therefore reads like "Missing required view with ID: <package>:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
