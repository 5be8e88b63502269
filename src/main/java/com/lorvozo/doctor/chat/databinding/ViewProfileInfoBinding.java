/*
 * Binds the profile info layout to typed references: an arrow icon, a ShadeImageView icon, and
 * labels for account, nickname and signature with their tags. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up each child by id in order and throws
 * NullPointerException naming the first one missing. selfDetailArea is the root itself rather than
 * a child, so it needs no lookup.
 */
package com.lorvozo.doctor.chat.databinding;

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

import com.lorvozo.doctor.chat.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public final class ViewProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatTextView selfAccount;

  @NonNull
  public final AppCompatTextView selfAccountTag;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat selfDetailArea;

  @NonNull
  public final ShadeImageView selfIcon;

  @NonNull
  public final AppCompatTextView selfNickName;

  @NonNull
  public final AppCompatTextView selfSignature;

  @NonNull
  public final AppCompatTextView selfSignatureTag;

  private ViewProfileInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatTextView selfAccount,
      @NonNull AppCompatTextView selfAccountTag, @NonNull LinearLayoutCompat selfDetailArea,
      @NonNull ShadeImageView selfIcon, @NonNull AppCompatTextView selfNickName,
      @NonNull AppCompatTextView selfSignature, @NonNull AppCompatTextView selfSignatureTag) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.selfAccount = selfAccount;
    this.selfAccountTag = selfAccountTag;
    this.selfDetailArea = selfDetailArea;
    this.selfIcon = selfIcon;
    this.selfNickName = selfNickName;
    this.selfSignature = selfSignature;
    this.selfSignatureTag = selfSignatureTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards returns the layout root rather than parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // The layout ids use snake_case, such as self_account, while the fields use camelCase, so
      // the message names the snake_case id.
      id = R.id.self_account;
      AppCompatTextView selfAccount = ViewBindings.findChildViewById(rootView, id);
      if (selfAccount == null) {
        break missingId;
      }

      id = R.id.self_account_tag;
      AppCompatTextView selfAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (selfAccountTag == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so this view can never be the missing id, and a
      // root that is not a LinearLayoutCompat throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayoutCompat selfDetailArea = (LinearLayoutCompat) rootView;

      id = R.id.self_icon;
      ShadeImageView selfIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      AppCompatTextView selfNickName = ViewBindings.findChildViewById(rootView, id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.self_signature;
      AppCompatTextView selfSignature = ViewBindings.findChildViewById(rootView, id);
      if (selfSignature == null) {
        break missingId;
      }

      id = R.id.self_signature_tag;
      AppCompatTextView selfSignatureTag = ViewBindings.findChildViewById(rootView, id);
      if (selfSignatureTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView and selfDetailArea are passed as the
      // same cast root.
      return new ViewProfileInfoBinding((LinearLayoutCompat) rootView, ivArrowRight, selfAccount,
          selfAccountTag, selfDetailArea, selfIcon, selfNickName, selfSignature, selfSignatureTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
