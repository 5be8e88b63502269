// Stand-in for the IM SDK's V2TIMGroupInfo: a group's id, name, type, avatar and owner.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupInfo implements Serializable {
    String groupID;
    String groupName;
    String groupType;
    String faceUrl;
    String owner;

    public String getGroupID() { return groupID; }

    public String getGroupName() { return groupName; }

    public String getGroupType() { return groupType; }

    public String getFaceUrl() { return faceUrl; }

    public String getOwner() { return owner; }
}
