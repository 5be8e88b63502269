/*
 * Binds a LinearLayoutCompat-rooted layout to four required children: an AppCompatImageView, a
 * SlidingTabLayout2, an appcompat Toolbar and a ViewPager2. inflate creates the tree and passes it
 * to bind, which resolves the ids in that order. bind calls the private constructor only when all
 * four are present; otherwise a NullPointerException names the first missing id.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.yn.medic.discover.biz.R;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final SlidingTabLayout2 mTabLayout;

  /**
   * The view with this id must be an androidx.appcompat Toolbar; a platform android.widget.Toolbar
   * would fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ViewPager2 mViewPager;

  private FragmentHomeTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull SlidingTabLayout2 mTabLayout,
      @NonNull Toolbar mToolbar, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.mTabLayout = mTabLayout;
    this.mToolbar = mToolbar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if mToolbar is absent, ivSearch and mTabLayout
    // succeed, id is left at R.id.mToolbar, mViewPager is never looked up, and the message names
    // mToolbar.
    missingId: {
      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout2 mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new FragmentHomeTabBinding((LinearLayoutCompat) rootView, ivSearch, mTabLayout,
          mToolbar, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns that id into its package:id/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
