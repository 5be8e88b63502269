/*
 * Gives typed access to the nineteen child views of the activity_main layout, which sits under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which resolves the views by id in a
 * fixed order and builds the binding only if all nineteen are present. A missing view stops bind
 * with a NullPointerException naming its id, so every public field of a returned binding is
 * non-null. The fields are final and set once, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvozo.doctor.chat.R;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is the only private field and is returned by getRoot; the nineteen child fields are
   * public and read directly.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactBtnGroup;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final TextView discover;

  @NonNull
  public final RelativeLayout discoverBtnGroup;

  @NonNull
  public final AppCompatImageButton fabAction;

  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  @NonNull
  public final UnreadCountTextView newFriendTotalUnread;

  @NonNull
  public final TextView selfProfile;

  @NonNull
  public final ImageView tabContactIcon;

  @NonNull
  public final ImageView tabConversationIcon;

  @NonNull
  public final ImageView tabDiscoverIcon;

  @NonNull
  public final ImageView tabProfileIcon;

  @NonNull
  public final ImageView tabWorkspaceIcon;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView workspace;

  @NonNull
  public final RelativeLayout workspaceBtnGroup;

  /**
   * Takes the root plus one argument per child field in field order, and because it is private
   * only bind can call it, after each argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView contact,
      @NonNull RelativeLayout contactBtnGroup, @NonNull TextView conversation,
      @NonNull RelativeLayout conversationBtnGroup, @NonNull TextView discover,
      @NonNull RelativeLayout discoverBtnGroup, @NonNull AppCompatImageButton fabAction,
      @NonNull UnreadCountTextView msgTotalUnread, @NonNull RelativeLayout myselfBtnGroup,
      @NonNull UnreadCountTextView newFriendTotalUnread, @NonNull TextView selfProfile,
      @NonNull ImageView tabContactIcon, @NonNull ImageView tabConversationIcon,
      @NonNull ImageView tabDiscoverIcon, @NonNull ImageView tabProfileIcon,
      @NonNull ImageView tabWorkspaceIcon, @NonNull ViewPager2 viewPager,
      @NonNull TextView workspace, @NonNull RelativeLayout workspaceBtnGroup) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactBtnGroup = contactBtnGroup;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.discover = discover;
    this.discoverBtnGroup = discoverBtnGroup;
    this.fabAction = fabAction;
    this.msgTotalUnread = msgTotalUnread;
    this.myselfBtnGroup = myselfBtnGroup;
    this.newFriendTotalUnread = newFriendTotalUnread;
    this.selfProfile = selfProfile;
    this.tabContactIcon = tabContactIcon;
    this.tabConversationIcon = tabConversationIcon;
    this.tabDiscoverIcon = tabDiscoverIcon;
    this.tabProfileIcon = tabProfileIcon;
    this.tabWorkspaceIcon = tabWorkspaceIcon;
    this.viewPager = viewPager;
    this.workspace = workspace;
    this.workspaceBtnGroup = workspaceBtnGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no
    // parent-derived LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, while the parent, if given, still shapes
    // the root's LayoutParams; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order and stop at the first null, leaving that view's id in id for the
    // error below; with both conversation and discover missing, only R.id.conversation is
    // reported.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_btn_group;
      RelativeLayout contactBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation;
      TextView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_btn_group;
      RelativeLayout conversationBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationBtnGroup == null) {
        break missingId;
      }

      id = R.id.discover;
      TextView discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = R.id.discover_btn_group;
      RelativeLayout discoverBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (discoverBtnGroup == null) {
        break missingId;
      }

      id = R.id.fabAction;
      AppCompatImageButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the declared type on assignment, so a view under
      // this id that is not an UnreadCountTextView fails with ClassCastException rather than
      // yielding null.
      id = R.id.msg_total_unread;
      UnreadCountTextView msgTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      id = R.id.new_friend_total_unread;
      UnreadCountTextView newFriendTotalUnread = ViewBindings.findChildViewById(rootView, id);
      if (newFriendTotalUnread == null) {
        break missingId;
      }

      id = R.id.self_profile;
      TextView selfProfile = ViewBindings.findChildViewById(rootView, id);
      if (selfProfile == null) {
        break missingId;
      }

      id = R.id.tab_contact_icon;
      ImageView tabContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabContactIcon == null) {
        break missingId;
      }

      id = R.id.tab_conversation_icon;
      ImageView tabConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabConversationIcon == null) {
        break missingId;
      }

      id = R.id.tab_discover_icon;
      ImageView tabDiscoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscoverIcon == null) {
        break missingId;
      }

      id = R.id.tab_profile_icon;
      ImageView tabProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileIcon == null) {
        break missingId;
      }

      id = R.id.tab_workspace_icon;
      ImageView tabWorkspaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabWorkspaceIcon == null) {
        break missingId;
      }

      // The same typing rule holds here: a view found under view_pager must be a ViewPager2, while
      // an absent one takes the break to the NullPointerException path.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.workspace;
      TextView workspace = ViewBindings.findChildViewById(rootView, id);
      if (workspace == null) {
        break missingId;
      }

      id = R.id.workspace_btn_group;
      RelativeLayout workspaceBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (workspaceBtnGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a LinearLayoutCompat; it is checked only
      // after all nineteen children have been found.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, contact, contactBtnGroup,
          conversation, conversationBtnGroup, discover, discoverBtnGroup, fabAction, msgTotalUnread,
          myselfBtnGroup, newFriendTotalUnread, selfProfile, tabContactIcon, tabConversationIcon,
          tabDiscoverIcon, tabProfileIcon, tabWorkspaceIcon, viewPager, workspace, workspaceBtnGroup);
    }
    // Reached only through a break, so id names the failed lookup; getResourceName converts it to
    // a package:type/entry string, for example one ending in id/view_pager, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads receive it
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
