// Stand-in for the IM SDK's V2TIMGroupInfoResult: one group's info in a getGroupsInfo answer.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(V2TIMGroupInfo groupInfo) { this.groupInfo = groupInfo; }

    public V2TIMGroupInfo getGroupInfo() { return groupInfo; }
}
