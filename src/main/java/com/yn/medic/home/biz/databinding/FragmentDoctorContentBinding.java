/*
 * Binds the fragment_doctor_content layout, whose root is a SmartRefreshLayout holding the rcvNote
 * list. inflate expands the layout and hands the root to bind. bind looks up rcvNote as the one
 * child it requires. The root itself fills both rootView and mRefreshLayout, so getRoot and
 * mRefreshLayout return the same object.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

/**
 * Binding for fragment_doctor_content, rooted at the refresh layout (mRefreshLayout).
 */
public final class FragmentDoctorContentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rcvNote;

  /**
   * Private; bind passes the same SmartRefreshLayout as both rootView and mRefreshLayout.
   */
  private FragmentDoctorContentBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rcvNote) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rcvNote = rcvNote;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is detached.
   */
  @NonNull
  public static FragmentDoctorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches, so root is the SmartRefreshLayout itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_doctor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorContentBinding bind(@NonNull View rootView) {
    int id;
    // rcvNote is the only child lookup, so it is the only id the failure path can ever report.
    missingId: {
      id = R.id.rcvNote;
      RecyclerView rcvNote = ViewBindings.findChildViewById(rootView, id);
      if (rcvNote == null) {
        break missingId;
      }

      // The root itself is used as mRefreshLayout, taken by a cast rather than a child lookup; a
      // root of another type throws ClassCastException here.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentDoctorContentBinding((SmartRefreshLayout) rootView, mRefreshLayout, rcvNote);
    }
    // Reached only when rcvNote is absent, with id equal to R.id.rcvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
