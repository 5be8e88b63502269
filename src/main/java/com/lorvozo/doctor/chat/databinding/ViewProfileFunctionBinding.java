/*
 * Binds the profile function layout, five text views under a LinearLayoutCompat root, to typed
 * references. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves each child by id from tvContract to tvSetting and throws NullPointerException with the
 * resource name of the first one missing, so every field of a returned instance is non-null.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;

public final class ViewProfileFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContract;

  @NonNull
  public final AppCompatTextView tvDrugQuery;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvSetting;

  /**
   * Private so that instances come only from bind, which has found each view before calling it.
   */
  private ViewProfileFunctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContract, @NonNull AppCompatTextView tvDrugQuery,
      @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvSetting) {
    this.rootView = rootView;
    this.tvContract = tvContract;
    this.tvDrugQuery = tvDrugQuery;
    this.tvIntroduce = tvIntroduce;
    this.tvNotice = tvNotice;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the method return the layout root rather
    // than parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_profile_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order sets which id the error reports: with tvIntroduce and tvSetting both missing, the
    // block is left at tvIntroduce and the message names only that one.
    missingId: {
      id = R.id.tvContract;
      AppCompatTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvDrugQuery;
      AppCompatTextView tvDrugQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugQuery == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ViewProfileFunctionBinding((LinearLayoutCompat) rootView, tvContract, tvDrugQuery,
          tvIntroduce, tvNotice, tvSetting);
    }
    // The name has the form package:id/entry, for example
    // com.lorvozo.doctor.chat:id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
