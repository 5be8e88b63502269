/*
 * Inflates the view_violation_dialog layout and exposes its button, divider image, background and
 * the title and content text views as typed fields. Both inflate overloads end in bind, which
 * looks each child up by id and either builds the binding or throws, naming the first id it could
 * not find. The root view serves both as getRoot and as llBackground.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;

public final class ViewViolationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnInvoke;

  @NonNull
  public final AppCompatImageView horLine;

  @NonNull
  public final LinearLayoutCompat llBackground;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewViolationDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnInvoke, @NonNull AppCompatImageView horLine,
      @NonNull LinearLayoutCompat llBackground, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnInvoke = btnInvoke;
    this.horLine = horLine;
    this.llBackground = llBackground;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViolationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root has no parent to take layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViolationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_violation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViolationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, with id still
    // holding the resource that failed.
    missingId: {
      id = R.id.btnInvoke;
      AppCompatButton btnInvoke = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoke == null) {
        break missingId;
      }

      id = R.id.hor_line;
      AppCompatImageView horLine = ViewBindings.findChildViewById(rootView, id);
      if (horLine == null) {
        break missingId;
      }

      // Not a child lookup: the root itself is reused, so this step cannot fail as missing, but a
      // root of another type throws ClassCastException.
      LinearLayoutCompat llBackground = (LinearLayoutCompat) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four child lookups returned non-null views.
      return new ViewViolationDialogBinding((LinearLayoutCompat) rootView, btnInvoke, horLine,
          llBackground, tvContent, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
