/*
 * Binds the inflated view_doctor_special_quality layout to typed fields under a LinearLayoutCompat
 * root: a photo image, a RecyclerView with id rcvDepart and four text views. inflate creates the
 * view tree and passes it to bind. bind looks up each required child in a fixed order and builds
 * the binding only when all six are found. The first child that cannot be found stops the lookup,
 * and its id becomes the resource name in the thrown NullPointerException.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yn.medic.home.biz.R;

/**
 * Binding for view_doctor_special_quality: the expert's practice hospital and certificate.
 */
public final class ViewDoctorSpecialQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final RecyclerView rcvDepart;

  @NonNull
  public final AppCompatTextView tvCaCode;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvTime;

  private ViewDoctorSpecialQualityBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivPhoto, @NonNull RecyclerView rcvDepart, @NonNull AppCompatTextView tvCaCode, @NonNull AppCompatTextView tvHospital, @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rcvDepart = rcvDepart;
    this.tvCaCode = tvCaCode;
    this.tvHospital = tvHospital;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorSpecialQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorSpecialQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. When attachToParent is true, the parent must be non-null because the view is then
    // added by hand.
    View root = inflater.inflate(R.layout.view_doctor_special_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoctorSpecialQualityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit. Each failed lookup breaks out with id still holding the
    // id just tried, so the message after the block names exactly that view. For example, if
    // tvLevel is missing, ivPhoto through tvHospital are found, id is left at R.id.tvLevel and
    // tvTime is never searched.
    missingId: {
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rcvDepart;
      RecyclerView rcvDepart = ViewBindings.findChildViewById(rootView, id);
      if (rcvDepart == null) {
        break missingId;
      }

      id = R.id.tvCaCode;
      AppCompatTextView tvCaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCaCode == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      AppCompatTextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root cast requires the
      // layout's top view to be a LinearLayoutCompat.
      return new ViewDoctorSpecialQualityBinding((LinearLayoutCompat) rootView, ivPhoto, rcvDepart, tvCaCode, tvHospital, tvLevel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
