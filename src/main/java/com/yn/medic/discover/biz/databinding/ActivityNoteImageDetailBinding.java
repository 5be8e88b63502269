/*
 * Binds the activity_note_image_detail layout under a FrameLayout root. It holds two
 * AppCompatImageViews (ibBack and ivReport), a RecyclerView, a NestedScrollView and a toolbar
 * typed as a plain View. It also holds two included sub-layouts, each wrapped in its own binding
 * class. inflate hands the inflated root to bind, which checks the seven ids in order and throws
 * for the first one absent. The two included views are found as plain Views and passed to the
 * nested bindings' bind methods.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yn.medic.discover.biz.R;

/** Typed references to the views of activity_note_image_detail. */
public final class ActivityNoteImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final RecyclerView rcvNote;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Typed only as View, so callers that need a specific toolbar class must cast it themselves.
   */
  @NonNull
  public final View mToolbar;

  /**
   * Nested binding for the view with id headerView; that include's own views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final ViewNoteImageHeaderBinding headerView;

  @NonNull
  public final ViewNoteDetailCommentToolsBinding toolsView;

  private ActivityNoteImageDetailBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ivReport, @NonNull RecyclerView rcvNote, @NonNull NestedScrollView mNestedScrollView, @NonNull View mToolbar, @NonNull ViewNoteImageHeaderBinding headerView, @NonNull ViewNoteDetailCommentToolsBinding toolsView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivReport = ivReport;
    this.rcvNote = rcvNote;
    this.mNestedScrollView = mNestedScrollView;
    this.mToolbar = mToolbar;
    this.headerView = headerView;
    this.toolsView = toolsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is unattached and its root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityNoteImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteImageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved through com.misanix.common.R rather than this package's R, so the layout must
      // reuse that shared id for ibBack.
      id = com.misanix.common.R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivReport;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.rcvNote;
      RecyclerView rcvNote = ViewBindings.findChildViewById(rootView, id);
      if (rcvNote == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      View mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Looked up as a plain View because the binding for the included layout is built from it on
      // the next step. A missing include breaks out before that bind is attempted.
      View headerView_ = ViewBindings.findChildViewById(rootView, id);
      if (headerView_ == null) {
        break missingId;
      }
      ViewNoteImageHeaderBinding headerView = ViewNoteImageHeaderBinding.bind(headerView_);

      id = R.id.toolsView;
      View toolsView_ = ViewBindings.findChildViewById(rootView, id);
      if (toolsView_ == null) {
        break missingId;
      }
      ViewNoteDetailCommentToolsBinding toolsView = ViewNoteDetailCommentToolsBinding.bind(toolsView_);

      // The FrameLayout cast runs only after all seven lookups succeed; a root of another type
      // raises ClassCastException here.
      return new ActivityNoteImageDetailBinding((FrameLayout) rootView, ibBack, ivReport, rcvNote, mNestedScrollView, mToolbar, headerView, toolsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
