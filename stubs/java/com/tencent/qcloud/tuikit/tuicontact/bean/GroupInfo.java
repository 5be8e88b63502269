// Stand-in for TUIContact's GroupInfo: a group as the contact screens show it.
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    public String id;
    public String groupName;
    public String groupType;
    public String faceUrl;
}
