/*
 * Binds the fragment_complaint_anonymous layout under a LinearLayoutCompat root: two
 * RecyclerViews, an edit text, an image view and a submit button. Both inflate overloads feed the
 * inflated root into bind. bind resolves rcvOptions, etContent, ivPhoto, rcvUpload and btnSubmit
 * in that order and stops at the first one not found. The binding is built only when all five
 * exist, so its fields are never null; a missing view ends in a NullPointerException that names
 * its resource.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yn.medic.home.biz.R;

/**
 * Typed references to fragment_complaint_anonymous: complaint types, text, image picker, picked images and submit.
 */
public final class FragmentComplaintAnonymousBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvOptions;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final RecyclerView rcvUpload;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Reached only from bind once all five lookups have succeeded.
   */
  private FragmentComplaintAnonymousBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rcvOptions, @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivPhoto, @NonNull RecyclerView rcvUpload, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.rcvOptions = rcvOptions;
    this.etContent = etContent;
    this.ivPhoto = ivPhoto;
    this.rcvUpload = rcvUpload;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is left detached for the caller to place.
   */
  @NonNull
  public static FragmentComplaintAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout itself rather than the parent. A non-null
    // parent only supplies layout params, and attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_complaint_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a null check breaks out, id names the view that
    // was not found.
    missingId: {
      id = R.id.rcvOptions;
      RecyclerView rcvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptions == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The assignment to a typed local casts the found view; a view with this id of another type
      // throws ClassCastException instead of reaching the missing-view path.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rcvUpload;
      RecyclerView rcvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rcvUpload == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentComplaintAnonymousBinding((LinearLayoutCompat) rootView, rcvOptions, etContent, ivPhoto, rcvUpload, btnSubmit);
    }
    // For example, if rcvOptions, etContent and ivPhoto resolve but rcvUpload does not, id is
    // R.id.rcvUpload, btnSubmit is never searched, and rcvUpload's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
