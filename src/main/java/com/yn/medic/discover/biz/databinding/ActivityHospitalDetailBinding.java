/*
 * Holds typed references to the six child views of the activity_hospital_detail layout plus its
 * LinearLayoutCompat root. Both inflate overloads build the view tree without letting the inflater
 * attach it, then pass the root to bind. bind finds each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The constructor is private
 * and called only from bind, so every public field is non-null once an instance exists.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yn.medic.discover.biz.R;

/**
 * 医院主页：图片、名称、等级、地址与简介
 */
public final class ActivityHospitalDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type spares callers a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvContent;

  private ActivityHospitalDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull RoundedImageView ivPhoto, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.tvTag = tvTag;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hospital_detail, parent, false);
    // The inflater uses the parent only to build LayoutParams; attaching happens here instead. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // view that was not found. Lookups run top to bottom, so only the first missing view is
    // reported.
    missingId: {
      id = com.misanix.common.R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityHospitalDetailBinding((LinearLayoutCompat) rootView, ibBack, ivPhoto, tvName, tvLevel, tvTag, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
