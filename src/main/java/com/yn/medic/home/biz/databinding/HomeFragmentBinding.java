/*
 * Binds the home_fragment layout: a LinearLayoutCompat root holding a title bar, a
 * SmartRefreshLayout with a MaterialHeader, a RecyclerView and an included empty-note view. bind
 * finds each child by id in field order and wraps the include in ViewEmptyNoteBinding. It then
 * passes everything to the private constructor. Unlike the fragment bindings whose root is the
 * refresh layout, this one looks the refresh layout up as a child.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.databinding.ViewEmptyNoteBinding;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.yn.medic.home.biz.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewEmptyNoteBinding emptyView;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RecyclerView rcvHospital;

  /**
   * Found by id under the root, so it is a different object from getRoot, which is a
   * LinearLayoutCompat.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the chat kit's TitleBarLayout. A view of another class under title_bar fails the
   * typed assignment in bind.
   */
  @NonNull
  public final TitleBarLayout titleBar;

  private HomeFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewEmptyNoteBinding emptyView, @NonNull MaterialHeader materialHeader,
      @NonNull RecyclerView rcvHospital, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.materialHeader = materialHeader;
    this.rcvHospital = rcvHospital;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapping the include here means later code touches its inner views through emptyView, not
      // through the raw View found above.
      ViewEmptyNoteBinding binding_emptyView = ViewEmptyNoteBinding.bind(emptyView);

      id = R.id.materialHeader;
      MaterialHeader materialHeader = ViewBindings.findChildViewById(rootView, id);
      if (materialHeader == null) {
        break missingId;
      }

      id = R.id.rcvHospital;
      RecyclerView rcvHospital = ViewBindings.findChildViewById(rootView, id);
      if (rcvHospital == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This is a real lookup, unlike in the bindings whose root is the refresh layout. A layout
      // that drops this child fails here with its id in the message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The resource id is title_bar, while the field is titleBar. Renaming the id in the layout
      // changes the reference needed here, not the field name.
      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all five lookups have passed.
      return new HomeFragmentBinding((LinearLayoutCompat) rootView, binding_emptyView,
          materialHeader, rcvHospital, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
