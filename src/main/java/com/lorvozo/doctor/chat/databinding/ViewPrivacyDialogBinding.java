/*
 * Binds the privacy dialog layout to typed references under a LinearLayoutCompat root: cancel and
 * reader buttons, a title label and a WebView from the com.tencent.smtt.sdk package rather than
 * android.webkit. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up the four children by id in declaration order and throws NullPointerException naming the
 * first one that is absent.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.tencent.smtt.sdk.WebView;

public final class ViewPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReader;

  /**
   * Typed as the smtt WebView, so bind throws ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final AppCompatTextView wbTitle;

  private ViewPrivacyDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnReader,
      @NonNull WebView mWebView, @NonNull AppCompatTextView wbTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReader = btnReader;
    this.mWebView = mWebView;
    this.wbTitle = wbTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflating with false makes the call return the root itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReader;
      AppCompatButton btnReader = ViewBindings.findChildViewById(rootView, id);
      if (btnReader == null) {
        break missingId;
      }

      // Checked after both buttons, so with a button and this view both missing, the message names
      // the button.
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.wbTitle;
      AppCompatTextView wbTitle = ViewBindings.findChildViewById(rootView, id);
      if (wbTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ViewPrivacyDialogBinding((LinearLayoutCompat) rootView, btnCancel, btnReader,
          mWebView, wbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
