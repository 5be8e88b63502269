/*
 * Binds the view_note_image_header layout: a LinearLayoutCompat root holding an XBanner, an avatar
 * image and six text views. inflate creates the tree and passes it to bind. bind resolves the
 * eight children in declaration order and stops at the first missing one with a
 * NullPointerException carrying its resource name. The resulting object keeps the root and the
 * children as final fields for the caller to fill.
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
import com.stx.xhb.androidx.XBanner;
import com.yn.medic.discover.biz.R;

/** Typed references to the views of view_note_image_header. */
public final class ViewNoteImageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Banner view from the XBanner library; the layout's view under this ID must be of that type, or
   * the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvFocus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvCount;

  private ViewNoteImageHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull XBanner xBanner, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvFocus, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.xBanner = xBanner;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteImageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true the view is added to parent
    // explicitly, which must therefore be non-null.
    View root = inflater.inflate(R.layout.view_note_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteImageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out. A layout without tvTime,
    // for instance, yields a message naming tvTime, and tvCount is never checked.
    missingId: {
      id = R.id.xBanner;
      XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      AppCompatTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // All eight children were found; the root is cast to LinearLayoutCompat, which throws if the
      // layout root has another type.
      return new ViewNoteImageHeaderBinding((LinearLayoutCompat) rootView, xBanner, ivAvatar, tvName, tvFocus, tvTitle, tvContent, tvTime, tvCount);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
