/*
 * Binds the activity_notice layout: a back button, a refresh layout and the notice RecyclerView,
 * all under a LinearLayoutCompat root. Inflating goes through bind, which resolves the three ids
 * in order. It returns an instance only when every view exists, and otherwise throws a
 * NullPointerException naming the first missing one. Each field is final and set once by the
 * private constructor.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

/**
 * Typed references to activity_notice: back button and the refreshable notice list.
 */
public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rcvNotice;

  /**
   * Only bind calls this, so no field is ever null.
   */
  private ActivityNoticeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rcvNotice) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.refreshLayout = refreshLayout;
    this.rcvNotice = rcvNotice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind is given the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after this labelled block can report exactly which
    // view was absent.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rcvNotice;
      RecyclerView rcvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotice == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ActivityNoticeBinding((LinearLayoutCompat) rootView, ibBack, refreshLayout, rcvNotice);
    }
    // For example, if refreshLayout is missing, rcvNotice is never searched and the message names
    // refreshLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
