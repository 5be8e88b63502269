package com.lorvozo.doctor.chat.services.app

import cn.jpush.android.service.JCommonService

/**
 * <p>文件描述：集成推送 APP Service<p>
 */
class MXJCommonService : JCommonService() {
}
