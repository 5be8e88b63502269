/*
 * Binds the views of activity_self_detail into final, non-null fields that callers read directly.
 * inflate always goes through bind: it inflates the layout detached, attaches it to the parent
 * only when asked, then binds the root. bind resolves ten IDs one after another and builds the
 * binding only when none is missing; the first absent view aborts with a NullPointerException
 * naming its resource, and later IDs are not tried. The layout IDs are snake_case, for example
 * face_url_area, and map to camelCase fields such as faceUrlArea.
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
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

/**
 * Binds activity_self_detail: the own-details screen's title bar, avatar row, the five detail rows and the QR card row.
 */
public final class ActivitySelfDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat faceUrlArea;

  @NonNull
  public final LinearLayoutCompat llQr;

  @NonNull
  public final LineControllerView modifyAccountLv;

  @NonNull
  public final LineControllerView modifyBirthdayLv;

  @NonNull
  public final LineControllerView modifyGenderLv;

  @NonNull
  public final LineControllerView modifyNickNameLv;

  @NonNull
  public final LineControllerView modifySignatureLv;

  @NonNull
  public final AppCompatTextView modifyUserIconTv;

  @NonNull
  public final TitleBarLayout selfDetailTitleBar;

  @NonNull
  public final ShadeImageView selfIcon;

  /**
   * The single constructor is private; bind supplies every argument after its null check, so no
   * field is ever null.
   */
  private ActivitySelfDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat faceUrlArea,
      @NonNull LinearLayoutCompat llQr,
      @NonNull LineControllerView modifyAccountLv,
      @NonNull LineControllerView modifyBirthdayLv,
      @NonNull LineControllerView modifyGenderLv,
      @NonNull LineControllerView modifyNickNameLv,
      @NonNull LineControllerView modifySignatureLv,
      @NonNull AppCompatTextView modifyUserIconTv,
      @NonNull TitleBarLayout selfDetailTitleBar,
      @NonNull ShadeImageView selfIcon) {
    this.rootView = rootView;
    this.faceUrlArea = faceUrlArea;
    this.llQr = llQr;
    this.modifyAccountLv = modifyAccountLv;
    this.modifyBirthdayLv = modifyBirthdayLv;
    this.modifyGenderLv = modifyGenderLv;
    this.modifyNickNameLv = modifyNickNameLv;
    this.modifySignatureLv = modifySignatureLv;
    this.modifyUserIconTv = modifyUserIconTv;
    this.selfDetailTitleBar = selfDetailTitleBar;
    this.selfIcon = selfIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false for attaching lets the root's layout params come from that
    // parent while the add stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_self_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the final
    // return leaves with a binding.
    missingId: {
      // Lookups run in field order starting with face_url_area, so when several views are missing
      // only the earliest in this order is reported.
      id = R.id.face_url_area;
      LinearLayoutCompat faceUrlArea = ViewBindings.findChildViewById(rootView, id);
      if (faceUrlArea == null) {
        break missingId;
      }

      id = R.id.llQr;
      LinearLayoutCompat llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.modify_account_lv;
      LineControllerView modifyAccountLv = ViewBindings.findChildViewById(rootView, id);
      if (modifyAccountLv == null) {
        break missingId;
      }

      id = R.id.modify_birthday_lv;
      LineControllerView modifyBirthdayLv = ViewBindings.findChildViewById(rootView, id);
      if (modifyBirthdayLv == null) {
        break missingId;
      }

      id = R.id.modify_gender_lv;
      LineControllerView modifyGenderLv = ViewBindings.findChildViewById(rootView, id);
      if (modifyGenderLv == null) {
        break missingId;
      }

      id = R.id.modify_nick_name_lv;
      LineControllerView modifyNickNameLv = ViewBindings.findChildViewById(rootView, id);
      if (modifyNickNameLv == null) {
        break missingId;
      }

      id = R.id.modify_signature_lv;
      LineControllerView modifySignatureLv = ViewBindings.findChildViewById(rootView, id);
      if (modifySignatureLv == null) {
        break missingId;
      }

      id = R.id.modify_user_icon_tv;
      AppCompatTextView modifyUserIconTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserIconTv == null) {
        break missingId;
      }

      id = R.id.self_detail_title_bar;
      TitleBarLayout selfDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (selfDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.self_icon;
      ShadeImageView selfIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfIcon == null) {
        break missingId;
      }

      // All ten children were found; the root is cast to LinearLayoutCompat, which throws
      // ClassCastException if the layout's root is of another type.
      return new ActivitySelfDetailBinding((LinearLayoutCompat) rootView, faceUrlArea, llQr, modifyAccountLv, modifyBirthdayLv, modifyGenderLv, modifyNickNameLv, modifySignatureLv, modifyUserIconTv, selfDetailTitleBar, selfIcon);
    }
    // getResourceName gives the package:type/name form, so the message ends in something like
    // :id/self_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
