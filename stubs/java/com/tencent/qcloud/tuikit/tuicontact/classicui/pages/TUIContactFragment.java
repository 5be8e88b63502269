// Stand-in for TUIContact's TUIContactFragment: the contact list (the logged-in user's friends); a tap opens the one-to-one chat.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.ContactEventListener;

public class TUIContactFragment extends Fragment {
    private LinearLayout listView;
    private final ContactEventListener eventListener = new ContactEventListener() {
        @Override
        public void refreshUserStatusFragmentUI() {
            render();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(listView);
        TUIContactService.getInstance().addContactEventListener(eventListener);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        render();
    }

    @Override
    public void onDestroyView() {
        TUIContactService.getInstance().getContactEventListenerList().remove(eventListener);
        listView = null;
        super.onDestroyView();
    }

    private void render() {
        if (listView == null) return;
        listView.removeAllViews();
        for (V2TIMUserFullInfo friend : V2TIMManager.getInstance().getFriends()) {
            String name = TextUtils.isEmpty(friend.getNickName()) ? friend.getUserID() : friend.getNickName();
            TextView row = new TextView(listView.getContext());
            row.setText(name);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> ContactStartChatUtils.startChatActivity(friend.getUserID(), name));
            listView.addView(row);
        }
    }
}
