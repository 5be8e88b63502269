// Stand-in for the IM SDK's V2TIMGroupManager: group look-up, creation and joining in the in-process IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private final V2TIMManager im;

    V2TIMGroupManager(V2TIMManager im) { this.im = im; }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfo info = im.group(id);
            if (info == null) {
                callback.onError(V2TIMManager.ERR_NOT_FOUND, "group not found: " + id);
                return;
            }
            result.add(new V2TIMGroupInfoResult(info));
        }
        callback.onSuccess(result);
    }

    /** Creates a group owned by the logged-in user with the given members; answers the group id. */
    public void createGroup(String groupType, String groupName, List<String> memberIDs, V2TIMValueCallback<String> callback) {
        im.createGroup(groupType, groupName, memberIDs, callback);
    }

    public void joinGroup(String groupID, V2TIMCallback callback) { im.joinGroup(groupID, callback); }

    public boolean isMember(String groupID) { return im.isMember(groupID, im.getLoginUser()); }
}
