/*
 * Binds the view_doctor_special_introduce layout, a LinearLayoutCompat root holding an avatar, a
 * call image, a nested content layout and five text views. The inflate overloads produce the tree
 * and hand the root to bind. bind looks the children up by id in field order and builds the object
 * only when all eight are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yn.medic.home.biz.R;

/**
 * The object is complete or not built at all, so every field is non-null for as long as the object
 * is in use.
 */
public final class ViewDoctorSpecialIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvCopy;

  /**
   * This is the one ExpandableTextView here. The view with id tvIntroduce must be that library
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDoctorSpecialIntroduceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivCall,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvCopy,
      @NonNull ExpandableTextView tvIntroduce, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.llContent = llContent;
    this.tvCopy = tvCopy;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorSpecialIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorSpecialIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is handled by the manual addView
    // below.
    View root = inflater.inflate(R.layout.view_doctor_special_introduce, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException, so a caller
    // that wants the view attached must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoctorSpecialIntroduceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id`.
    int id;
    // The lookup order decides which id is reported. For example, with tvCopy and tvTitle both
    // missing, the break happens at tvCopy, so only tvCopy appears in the message.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is snake_case, while the field is llContent. The
      // binding in ActivityDoctorDetailBinding uses R.id.llContent for its field of the same name,
      // so the two ids are different.
      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      ExpandableTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast with ClassCastException,
      // and only after all eight lookups have succeeded.
      return new ViewDoctorSpecialIntroduceBinding((LinearLayoutCompat) rootView, ivAvatar, ivCall,
          llContent, tvCopy, tvIntroduce, tvName, tvNumber, tvTitle);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the error states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
