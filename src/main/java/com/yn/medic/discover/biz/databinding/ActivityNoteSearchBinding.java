/*
 * Typed view references for the activity_note_search layout: ibBack, etContent, ivClose, tvSearch,
 * a SmartRefreshLayout and a RecyclerView, all under a LinearLayoutCompat root. inflate builds the
 * tree from the layout resource and passes the root to bind. bind resolves the six ids top to
 * bottom, constructs the binding when every view exists, and otherwise throws naming the first
 * missing id. The fields are public and final, so callers read them directly after inflate or bind
 * returns.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.discover.biz.R;

/**
 * 作品搜索页：返回、输入框、清除、搜索，及下拉刷新的作品列表
 */
public final class ActivityNoteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rcvNote;

  private ActivityNoteSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvSearch, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rcvNote) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvSearch = tvSearch;
    this.mRefreshLayout = mRefreshLayout;
    this.rcvNote = rcvNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; the returned root is neither attached nor given LayoutParams derived
   * from a parent.
   */
  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_search, parent, false);
    // parent is annotated @Nullable but is dereferenced here when attachToParent is true, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every missing view down a single exit path. The id variable is
    // assigned just before each lookup, so after a break it names the view that failed, and views
    // listed after it are never searched.
    missingId: {
      id = com.misanix.common.R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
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

      // Reached only when all six lookups returned non-null, which is why every constructor
      // argument can be @NonNull.
      return new ActivityNoteSearchBinding((LinearLayoutCompat) rootView, ibBack, etContent, ivClose, tvSearch, mRefreshLayout, rcvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
