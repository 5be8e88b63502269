/*
 * Binds a layout rooted at a FrameLayout to four required children: an AppCompatImageView, a
 * LinearLayoutCompat, a RecyclerView and an AppCompatTextView. inflate builds the tree and passes
 * it to bind, which must find all four ids before the private constructor runs. If one is missing,
 * a NullPointerException names that id.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yn.medic.discover.biz.R;

public final class DialogCommentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final RecyclerView rcvNote;

  @NonNull
  public final AppCompatTextView tvCount;

  private DialogCommentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llComment,
      @NonNull RecyclerView rcvNote, @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llComment = llComment;
    this.rcvNote = rcvNote;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the add is done by hand below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first id not found; the
    // checks run in the order ivClose, llComment, rcvNote, tvCount.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.rcvNote;
      RecyclerView rcvNote = ViewBindings.findChildViewById(rootView, id);
      if (rcvNote == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with another root type would throw
      // ClassCastException here.
      return new DialogCommentMessageBinding((FrameLayout) rootView, ivClose, llComment, rcvNote,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if rcvNote is absent the message ends with its full resource name,
    // :id/rcvNote, and tvCount is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
