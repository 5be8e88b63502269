// Stand-in for TUIContact's ContactItemBean: a user as the contact screens show it (id, nickname, avatar, friend flag).
package com.tencent.qcloud.tuikit.tuicontact.bean;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    public String id;
    public String nickName;
    public String avatarUrl;
    public boolean isFriend;
}
