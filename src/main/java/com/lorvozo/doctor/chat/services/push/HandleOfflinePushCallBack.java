/*
 * Callback reporting whether handling an offline push needs a password.
 */
package com.lorvozo.doctor.chat.services.push;

public interface HandleOfflinePushCallBack {
    void onHandleOfflinePush(boolean needInputPassWord);
}
