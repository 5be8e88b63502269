/*
 * Binds the fragment_expert_intro layout, whose root is a SmartRefreshLayout holding three
 * included sub-layouts and no plain views. bind finds each include by id in the order emptyView,
 * projectView, qualityView. It passes each found view to the matching binding class's bind and
 * stores the returned nested binding, so the fields expose sub-bindings rather than views.
 * refreshLayout is the root cast to its type, not a separate child.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.databinding.ViewEmptyNoteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

public final class FragmentExpertIntroBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ViewEmptyNoteBinding emptyView;

  /**
   * Nested binding over the child with id projectView. Its own views are reached through this
   * object.
   */
  @NonNull
  public final ViewDoctorSpecialProjectBinding projectView;

  @NonNull
  public final ViewDoctorSpecialQualityBinding qualityView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentExpertIntroBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewEmptyNoteBinding emptyView, @NonNull ViewDoctorSpecialProjectBinding projectView,
      @NonNull ViewDoctorSpecialQualityBinding qualityView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.projectView = projectView;
    this.qualityView = qualityView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expert_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertIntroBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.emptyView;
      // If an include is missing, the nested bindings already built for earlier includes are
      // discarded when the exception is thrown.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyNoteBinding binding_emptyView = ViewEmptyNoteBinding.bind(emptyView);

      id = R.id.projectView;
      View projectView = ViewBindings.findChildViewById(rootView, id);
      if (projectView == null) {
        break missingId;
      }
      // Any checks inside ViewDoctorSpecialProjectBinding.bind run here, after the emptyView
      // binding has already been built.
      ViewDoctorSpecialProjectBinding binding_projectView = ViewDoctorSpecialProjectBinding.bind(projectView);

      id = R.id.qualityView;
      View qualityView = ViewBindings.findChildViewById(rootView, id);
      if (qualityView == null) {
        break missingId;
      }
      // This is the last lookup. If emptyView, projectView and qualityView are all present, the
      // only remaining failure is the cast of the root below.
      ViewDoctorSpecialQualityBinding binding_qualityView = ViewDoctorSpecialQualityBinding.bind(qualityView);

      // refreshLayout needs no lookup because it is the root view. It is the same object that
      // getRoot returns.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentExpertIntroBinding((SmartRefreshLayout) rootView, binding_emptyView,
          binding_projectView, binding_qualityView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
