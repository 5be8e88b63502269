/*
 * Binds profile_fragment, whose two children are included layouts wrapped in their own binding
 * classes. bind finds each child view by id and passes it to that class's bind, so callers reach
 * nested widgets as profileView.x or toolsView.x. The finished binding exposes the
 * LinearLayoutCompat root through getRoot.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding rather than a raw view; the underlying View is the one found under
   * R.id.profileView.
   */
  @NonNull
  public final ViewProfileInfoBinding profileView;

  @NonNull
  public final ViewProfileFunctionBinding toolsView;

  private ProfileFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewProfileInfoBinding profileView,
      @NonNull ViewProfileFunctionBinding toolsView) {
    this.rootView = rootView;
    this.profileView = profileView;
    this.toolsView = toolsView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings: the parent shapes layout params, and
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // profileView is found and wrapped before toolsView is looked up, so anything
      // ViewProfileInfoBinding.bind throws happens before the toolsView check runs.
      id = R.id.profileView;
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }
      // The nested bind receives the found child as its own root, so its lookups run beneath that
      // child rather than beneath this fragment's root.
      ViewProfileInfoBinding binding_profileView = ViewProfileInfoBinding.bind(profileView);

      id = R.id.toolsView;
      View toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }
      ViewProfileFunctionBinding binding_toolsView = ViewProfileFunctionBinding.bind(toolsView);

      return new ProfileFragmentBinding((LinearLayoutCompat) rootView, binding_profileView,
          binding_toolsView);
    }
    // Covers only the two top-level ids checked here, reporting whichever was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
