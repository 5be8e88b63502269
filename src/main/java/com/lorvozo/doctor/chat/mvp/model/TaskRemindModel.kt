/*
 * Loads task reminders and the reminder notice through MxxNetClient.mxxService. Both calls pass
 * their params through createMd5Map and return the service's Observable unchanged.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.bean.remind.RemindNoticeBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import io.reactivex.Observable
import java.util.HashMap

class TaskRemindModel : AskParamsBody(), RemindContract.Model {
    /**
     * This yields a list of RemindBean, while asyncTaskNotice yields a single RemindNoticeBean.
     */
    override fun asyncTaskRemind(params: HashMap<String, Any>): Observable<Response<List<RemindBean>>>
        = MxxNetClient.mxxService.asyncTaskRemind(createMd5Map(params))

    override fun asyncTaskNotice(params: HashMap<String, Any>): Observable<Response<RemindNoticeBean>>
        = MxxNetClient.mxxService.asyncTaskNotice(createMd5Map(params))
}
