/*
 * Gives typed access to the views of the fragment_famous_doctor_intro layout: a FrameLayout root
 * holding a SmartRefreshLayout and two included layouts. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by ID and wraps the two
 * included roots in their own bindings. The binding object is created only after every lookup has
 * succeeded; otherwise a NullPointerException names the first ID that was not found.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.misanix.common.databinding.ViewEmptyNoteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.discover.biz.R;

/**
 * 名医简介页：下拉刷新，空视图与简介
 */
public final class FragmentFamousDoctorIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewEmptyNoteBinding emptyView;

  @NonNull
  public final ViewNoteFamousDetailBinding detailView;

  private FragmentFamousDoctorIntroBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewEmptyNoteBinding emptyView, @NonNull ViewNoteFamousDetailBinding detailView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousDoctorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousDoctorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout params here.
    // Attaching is done by hand on the next lines, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_famous_doctor_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousDoctorIntroBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was just
    // searched for, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView_ = ViewBindings.findChildViewById(rootView, id);
      if (emptyView_ == null) {
        break missingId;
      }
      // The included layout's root is passed to that layout's own binding, so the field exposes
      // its child views rather than a bare View.
      ViewEmptyNoteBinding emptyView = ViewEmptyNoteBinding.bind(emptyView_);

      id = R.id.detailView;
      View detailView_ = ViewBindings.findChildViewById(rootView, id);
      if (detailView_ == null) {
        break missingId;
      }
      // ViewNoteFamousDetailBinding.bind runs its own checks on the included children, so a view
      // missing inside detailView also throws from this call.
      ViewNoteFamousDetailBinding detailView = ViewNoteFamousDetailBinding.bind(detailView_);

      // The cast assumes the layout root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentFamousDoctorIntroBinding((FrameLayout) rootView, refreshLayout, emptyView, detailView);
    }
    // Turns the numeric ID into its resource name, in the package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
