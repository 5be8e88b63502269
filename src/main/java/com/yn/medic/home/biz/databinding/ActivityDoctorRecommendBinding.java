/*
 * Holds typed references to a web page screen: back button, title, progress bar and a Tencent X5
 * WebView. Inflating always ends in bind, which resolves the four children in order and throws
 * naming the first one absent. The root must be a LinearLayoutCompat for the final cast to
 * succeed.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.yn.medic.home.biz.R;

/**
 * Typed references to activity_doctor_recommend: back button, page title, progress bar and the X5 web view.
 */
public final class ActivityDoctorRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView mWebView;

  private ActivityDoctorRecommendBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull AppCompatTextView tvTitle, @NonNull ProgressBar progressBar, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
    this.progressBar = progressBar;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root already typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView below does that only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id set to that lookup's id.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // This field is com.tencent.smtt.sdk.WebView, not android.webkit.WebView. The layout must
      // declare that X5 class or a subclass here, or the assignment throws ClassCastException.
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new ActivityDoctorRecommendBinding((LinearLayoutCompat) rootView, ibBack, tvTitle, progressBar, mWebView);
    }
    // For example, without progressBar the message names R.id.progressBar's resource, and mWebView
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
