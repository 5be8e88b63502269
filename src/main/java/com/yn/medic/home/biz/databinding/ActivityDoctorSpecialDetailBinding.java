/*
 * Holds typed references to the expert detail screen: an intro container, back button, rounded
 * photo, tab strip and pager, expandable intro text, and text views for account, fans, message,
 * name and praise. bind resolves all eleven children one after another and throws on the first one
 * it cannot find. The inflate overloads always end in bind, so a layout lacking any of these fails
 * at inflation. The root must be a LinearLayoutCompat for the final cast.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.flyco.tablayout.SlidingTabLayout2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yn.medic.home.biz.R;

/**
 * Binding for activity_doctor_special_detail: expert header, intro container and tabs.
 */
public final class ActivityDoctorSpecialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flIntroduce;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final SlidingTabLayout2 mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPraise;

  private ActivityDoctorSpecialDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout flIntroduce, @NonNull AppCompatImageView ibBack, @NonNull RoundedImageView ivPhoto, @NonNull SlidingTabLayout2 mTabLayout, @NonNull ViewPager2 mViewPager, @NonNull AppCompatTextView tvAccount, @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvFans, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPraise) {
    this.rootView = rootView;
    this.flIntroduce = flIntroduce;
    this.ibBack = ibBack;
    this.ivPhoto = ivPhoto;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
    this.tvFans = tvFans;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Covariant return, so the root comes back as LinearLayoutCompat without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned view is detached, and its root layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSpecialDetailBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in declaration order. The first one that returns null breaks out with
    // id still holding that lookup's id.
    missingId: {
      id = R.id.flIntroduce;
      FrameLayout flIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (flIntroduce == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The photo must be a RoundedImageView or a subclass in the layout, or the assignment throws
      // ClassCastException; the same holds for every typed lookup here.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout2 mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The intro text uses ExpandableTextView rather than a plain text view, so the layout's
      // class under this id must match it.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      AppCompatTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed, so every public field of a returned binding
      // is non-null.
      return new ActivityDoctorSpecialDetailBinding((LinearLayoutCompat) rootView, flIntroduce, ibBack, ivPhoto, mTabLayout, mViewPager, tvAccount, tvContent, tvFans, tvMessage, tvName, tvPraise);
    }
    // For example, if tvFans and tvName are both absent, id stops at R.id.tvFans, and the message
    // names only that view, because tvName is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
