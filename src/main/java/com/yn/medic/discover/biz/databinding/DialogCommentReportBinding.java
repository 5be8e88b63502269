/*
 * Binds a layout rooted at a LinearLayoutCompat to six required children: one LinearLayoutCompat
 * and five AppCompatTextViews. Both inflate overloads end in bind, which finds each child by id in
 * a fixed order and builds the instance only when all six exist. The root itself is the cast
 * argument, not a looked-up child. getRoot returns that root with its concrete type.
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

public final class DialogCommentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOwner;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvOwner;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * Only bind calls this, after its null checks, so callers can rely on every public field being
   * set.
   */
  private DialogCommentReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOwner, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvOwner,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.llOwner = llOwner;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvOwner = tvOwner;
    this.tvReport = tvReport;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself, so the explicit addView below
    // is the only attach and never happens twice.
    View root = inflater.inflate(R.layout.dialog_comment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReportBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the error path with id still set to that view. For
    // example, if tvReport and tvTop are both missing, tvReport is reported, because it is the
    // fifth check and tvTop the sixth.
    missingId: {
      id = R.id.llOwner;
      LinearLayoutCompat llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      AppCompatTextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, the same type as llOwner, but it is obtained by
      // cast rather than by lookup.
      return new DialogCommentReportBinding((LinearLayoutCompat) rootView, llOwner, tvCancel,
          tvDelete, tvOwner, tvReport, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
