/*
 * Wraps the item_task_notice layout, exposing a content text, a time text and a plain View with
 * the id viewDot. inflate creates the tree and forwards it to bind. bind looks up the three
 * children in order and returns a binding only when all are found; the first absent id becomes a
 * NullPointerException naming it.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;

/**
 * 任务通知
 */
public final class ItemTaskNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so any widget class carrying this id in the layout satisfies the lookup,
   * and only View methods are available through the field.
   */
  @NonNull
  public final View viewDot;

  private ItemTaskNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until something later adds it to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; false keeps the item root as the return
    // value, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_task_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order tvContent, tvTime, viewDot, so if both tvTime and viewDot are
      // absent only tvTime is reported.
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of a different type fails here with a
      // ClassCastException.
      return new ItemTaskNoticeBinding((LinearLayoutCompat) rootView, tvContent, tvTime, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
