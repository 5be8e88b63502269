/*
 * Gives a drug screen typed access to nine views under a LinearLayoutCompat root, so callers never
 * look views up by id themselves. Both inflate overloads expand the layout and pass its root to
 * bind. bind searches for each id in a fixed order and either returns an instance with every field
 * set or throws, naming the first view it could not find. All fields are final and set once, so an
 * instance does not change after bind returns.
 */
package com.yn.medic.home.biz.databinding;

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
import com.yn.medic.home.biz.R;

/**
 * Typed references to activity_drug: the title bar with back, call and search, the search box row, the update time and the drug list.
 */
public final class ActivityDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rcvDrug;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once every
   * lookup has returned non-null.
   */
  private ActivityDrugBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull AppCompatTextView tvCall, @NonNull AppCompatImageView ivSearch, @NonNull AppCompatTextView tvCancel, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rcvDrug, @NonNull AppCompatEditText etContent, @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvCall = tvCall;
    this.ivSearch = ivSearch;
    this.tvCancel = tvCancel;
    this.refreshLayout = refreshLayout;
    this.rcvDrug = rcvDrug;
    this.etContent = etContent;
    this.llContent = llContent;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so the root can be used as a
   * content view without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done by hand below, so bind always gets the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rcvDrug;
      RecyclerView rcvDrug = ViewBindings.findChildViewById(rootView, id);
      if (rcvDrug == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, ahead of any
      // missing-view error.
      return new ActivityDrugBinding((LinearLayoutCompat) rootView, ibBack, tvCall, ivSearch, tvCancel, refreshLayout, rcvDrug, etContent, llContent, tvTime);
    }
    // For example, if ibBack, tvCall and ivSearch are found but tvCancel is not, id still holds
    // R.id.tvCancel, so its resource name is reported and refreshLayout and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
