package com.lorvozo.doctor.chat.services.app

import cn.jpush.android.service.JPushMessageReceiver

/**
 * <p>文件描述：集成推送 SDK Receiver 接收<p>
 */
class MXSDKJPushReceiver : JPushMessageReceiver() {

}
