/*
 * Binds the fragment_doctor_intro layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and an included empty-note view. bind finds the two children by id. It wraps the
 * included one in its own ViewEmptyNoteBinding, so callers reach that view's parts through
 * emptyView rather than through a raw View. The refreshLayout field and getRoot return the same
 * object.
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

import com.misanix.common.databinding.ViewEmptyNoteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

public final class FragmentDoctorIntroBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds a nested binding, not a view. Its root is the child found under id emptyView.
   */
  @NonNull
  public final ViewEmptyNoteBinding emptyView;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentDoctorIntroBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewEmptyNoteBinding emptyView, @NonNull RecyclerView rcvDetail,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rcvDetail = rcvDetail;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorIntroBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Found as a plain View because the included layout is bound separately on the next step.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built before rcvDetail is checked. If rcvDetail then turns out to be
      // missing, this binding is simply dropped when the exception is thrown.
      ViewEmptyNoteBinding binding_emptyView = ViewEmptyNoteBinding.bind(emptyView);

      id = R.id.rcvDetail;
      RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetail == null) {
        break missingId;
      }

      // No lookup is made for refreshLayout: it is the root itself, so it can never be missing. A
      // root of another type fails this cast with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentDoctorIntroBinding((SmartRefreshLayout) rootView, binding_emptyView,
          rcvDetail, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
