/*
 * Holds the views of the view_video_comment_input layout: a LinearLayoutCompat root containing the
 * llInput row, an editable etContent field and a tvSend text. inflate builds the tree and passes
 * it to bind. bind confirms the three children exist in that order and only then constructs the
 * binding; a missing child ends in a NullPointerException naming its ID.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yn.medic.discover.biz.R;

/** Typed references to the views of view_video_comment_input. */
public final class ViewVideoCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Private, so callers obtain an instance only through inflate or bind, after all three views
   * were found.
   */
  private ViewVideoCommentInputBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llInput, @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.llInput = llInput;
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does that when requested, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_video_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCommentInputBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break for a missing etContent, for example, reports
    // etContent and skips the tvSend check.
    missingId: {
      id = R.id.llInput;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind fails with ClassCastException for a root
      // of another type.
      return new ViewVideoCommentInputBinding((LinearLayoutCompat) rootView, llInput, etContent, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
