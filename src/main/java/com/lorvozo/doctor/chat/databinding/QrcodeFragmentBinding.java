/*
 * Binds qrcode_fragment, a ConstraintLayout screen with forward and save text views, a QR image, a
 * title, and a block of account, account tag, nickname, icon and detail-container views. Both
 * inflate overloads build the tree and delegate to bind, which resolves all nine children in a
 * fixed order. Ids written with underscores, such as self_account, are held in camelCase fields,
 * so the R.id name and the field name differ for those views. A complete lookup returns a binding
 * whose getRoot gives the ConstraintLayout; any gap throws a NullPointerException naming the first
 * missing id.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

public final class QrcodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an AppCompatTextView, so only TextView methods are available through it.
   */
  @NonNull
  public final AppCompatTextView btnForward;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * A framework TextView, unlike the AppCompat text views above; both expose the same TextView
   * API.
   */
  @NonNull
  public final TextView selfAccount;

  @NonNull
  public final TextView selfAccountTag;

  @NonNull
  public final LinearLayoutCompat selfDetailArea;

  /**
   * ShadeImageView comes from the Tencent TUIKit timcommon library, so this binding compiles only
   * with that module present.
   */
  @NonNull
  public final ShadeImageView selfIcon;

  @NonNull
  public final TextView selfNickName;

  @NonNull
  public final AppCompatTextView tvQrCodeTitle;

  private QrcodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnForward, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView ivQrCode, @NonNull TextView selfAccount,
      @NonNull TextView selfAccountTag, @NonNull LinearLayoutCompat selfDetailArea,
      @NonNull ShadeImageView selfIcon, @NonNull TextView selfNickName,
      @NonNull AppCompatTextView tvQrCodeTitle) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnSave = btnSave;
    this.ivQrCode = ivQrCode;
    this.selfAccount = selfAccount;
    this.selfAccountTag = selfAccountTag;
    this.selfDetailArea = selfDetailArea;
    this.selfIcon = selfIcon;
    this.selfNickName = selfNickName;
    this.tvQrCodeTitle = tvQrCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params while false returns the ConstraintLayout root itself;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.qrcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Nine lookups share one id variable; when several views are missing, only the earliest in
    // this order is named.
    missingId: {
      id = R.id.btnForward;
      AppCompatTextView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The field is selfAccount but the id keeps its underscores, so code searching this layout
      // by id needs R.id.self_account.
      id = R.id.self_account;
      TextView selfAccount = ViewBindings.findChildViewById(rootView, id);
      if (selfAccount == null) {
        break missingId;
      }

      id = R.id.self_account_tag;
      TextView selfAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (selfAccountTag == null) {
        break missingId;
      }

      id = R.id.self_detail_area;
      // A LinearLayoutCompat found anywhere below the ConstraintLayout root, since the search
      // descends into nested children.
      LinearLayoutCompat selfDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (selfDetailArea == null) {
        break missingId;
      }

      id = R.id.self_icon;
      ShadeImageView selfIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.self_nick_name;
      TextView selfNickName = ViewBindings.findChildViewById(rootView, id);
      if (selfNickName == null) {
        break missingId;
      }

      id = R.id.tvQrCodeTitle;
      AppCompatTextView tvQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTitle == null) {
        break missingId;
      }

      // Ten constructor arguments, several of the same type, must follow the parameter order
      // exactly; swapping two TextViews would compile and bind them to the wrong fields.
      return new QrcodeFragmentBinding((ConstraintLayout) rootView, btnForward, btnSave, ivQrCode,
          selfAccount, selfAccountTag, selfDetailArea, selfIcon, selfNickName, tvQrCodeTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows,
    // for example, self_icon rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
