// Stand-in for the customised TUIContact's AddMorePresenter: looks users and groups up in the in-process IM.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupInfo;

import java.util.Collections;
import java.util.List;

public class AddMorePresenter {
    private static final String MODULE = "TUIContact";

    /** The user with its friend flag; an unknown user is an error. */
    public void checkFriend(String userID, IUIKitCallback<ContactItemBean> callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userID), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                V2TIMUserFullInfo info = infos.get(0);
                ContactItemBean bean = new ContactItemBean();
                bean.id = info.getUserID();
                bean.nickName = info.getNickName() == null || info.getNickName().isEmpty() ? info.getUserID() : info.getNickName();
                bean.avatarUrl = info.getFaceUrl();
                bean.isFriend = V2TIMManager.getInstance().isFriend(userID);
                callback.onSuccess(bean);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /** The group if the logged-in user is a member, null if not; an unknown group is an error. */
    public void checkJoinedGroup(String groupID, IUIKitCallback<GroupInfo> callback) {
        getGroupInfo(groupID, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo data) {
                callback.onSuccess(V2TIMManager.getGroupManager().isMember(groupID) ? data : null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }
        });
    }

    public void getGroupInfo(String groupID, IUIKitCallback<GroupInfo> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupID), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                V2TIMGroupInfo info = results.get(0).getGroupInfo();
                GroupInfo group = new GroupInfo();
                group.id = info.getGroupID();
                group.groupName = info.getGroupName();
                group.groupType = info.getGroupType();
                group.faceUrl = info.getFaceUrl();
                callback.onSuccess(group);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }
}
