/*
 * Holds the views of the activity_topic_note layout: ibBack, the tvTitle text view, a
 * SmartRefreshLayout and a RecyclerView, under a LinearLayoutCompat root. Creation always ends in
 * bind: the inflate overloads inflate the layout resource unattached and delegate to it. bind
 * verifies the four ids in order and throws for the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.discover.biz.R;

/**
 * 话题下的作品：标题栏与作品列表
 */
public final class ActivityTopicNoteBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as LinearLayoutCompat because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rcvNote;

  private ActivityTopicNoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull AppCompatTextView tvTitle, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rcvNote) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
    this.mRefreshLayout = mRefreshLayout;
    this.rcvNote = rcvNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent supplies LayoutParams during inflation; adding the root to it is a
   * separate step controlled by attachToParent.
   */
  @NonNull
  public static ActivityTopicNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this first lookup uses com.misanix.common.R; the remaining three use this package's
      // R.
      id = com.misanix.common.R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcvNote;
      RecyclerView rcvNote = ViewBindings.findChildViewById(rootView, id);
      if (rcvNote == null) {
        break missingId;
      }

      return new ActivityTopicNoteBinding((LinearLayoutCompat) rootView, ibBack, tvTitle, mRefreshLayout, rcvNote);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // R.id.mRefreshLayout when that view is absent. getResourceName converts it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
