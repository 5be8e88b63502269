/*
 * Wraps a LinearLayoutCompat bar made of a content text and four action groups: praise, collect,
 * comment and share. Each group is exposed as its container plus a count text, and the praise and
 * collect groups also expose an icon. The two inflate overloads produce the view tree and feed it
 * to bind. bind resolves eleven children in a fixed order and builds the binding only when all of
 * them are present. Callers keep the binding and reach the views through its public final fields,
 * while getRoot returns the bar itself.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yn.medic.discover.biz.R;

/** Typed references to the views of view_note_detail_comment_tools. */
public final class ViewNoteDetailCommentToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LinearLayoutCompat llPraise;

  @NonNull
  public final AppCompatImageView ivPraise;

  @NonNull
  public final AppCompatTextView tvPraise;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatTextView tvCollect;

  /**
   * The comment and share groups have no icon field, only their container and text.
   */
  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ViewNoteDetailCommentToolsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvContent, @NonNull LinearLayoutCompat llPraise, @NonNull AppCompatImageView ivPraise, @NonNull AppCompatTextView tvPraise, @NonNull LinearLayoutCompat llCollect, @NonNull AppCompatImageView ivCollect, @NonNull AppCompatTextView tvCollect, @NonNull LinearLayoutCompat llComment, @NonNull AppCompatTextView tvComment, @NonNull LinearLayoutCompat llShare, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.llPraise = llPraise;
    this.ivPraise = ivPraise;
    this.tvPraise = tvPraise;
    this.llCollect = llCollect;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
    this.llComment = llComment;
    this.tvComment = tvComment;
    this.llShare = llShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteDetailCommentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteDetailCommentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true it is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_note_detail_comment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteDetailCommentToolsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in layout order from tvContent to tvShare, and the first null ends the chain.
    // For example, if llCollect and llShare are both absent, the message names only llCollect.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayoutCompat llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      AppCompatImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      AppCompatTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayoutCompat llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayoutCompat or
      // the cast throws ClassCastException.
      return new ViewNoteDetailCommentToolsBinding((LinearLayoutCompat) rootView, tvContent, llPraise, ivPraise, tvPraise, llCollect, ivCollect, tvCollect, llComment, tvComment, llShare, tvShare);
    }
    // id still holds the failed lookup's ID, which is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
