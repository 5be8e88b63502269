// Stand-in for the IM SDK's V2TIMUserFullInfo: a user's profile as the in-process IM keeps it.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's class, this stub has no role, level or custom-info fields.
 */
public class V2TIMUserFullInfo extends V2TIMUserInfo {
    String selfSignature;
    int allowType;
    int gender;
    long birthday;

    public String getSelfSignature() { return selfSignature; }

    public void setSelfSignature(String selfSignature) { this.selfSignature = selfSignature; modified.add("selfSignature"); }

    public int getAllowType() { return allowType; }

    public void setAllowType(int allowType) { this.allowType = allowType; modified.add("allowType"); }

    public int getGender() { return gender; }

    public void setGender(int gender) { this.gender = gender; modified.add("gender"); }

    public long getBirthday() { return birthday; }

    public void setBirthday(long birthday) { this.birthday = birthday; modified.add("birthday"); }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID;
        c.mergeFrom(this, true);
        return c;
    }

    void mergeFrom(V2TIMUserFullInfo o, boolean all) {
        if (all || o.modified.contains("nickName")) nickName = o.nickName;
        if (all || o.modified.contains("faceUrl")) faceUrl = o.faceUrl;
        if (all || o.modified.contains("selfSignature")) selfSignature = o.selfSignature;
        if (all || o.modified.contains("allowType")) allowType = o.allowType;
        if (all || o.modified.contains("gender")) gender = o.gender;
        if (all || o.modified.contains("birthday")) birthday = o.birthday;
    }
}
