/*
 * Groups the two parts of a doctor's home page. View receives the doctor's profile, while
 * ContentView and ContentModel cover the doctor's notes and note likes. Both views declare an
 * argument-less onFailData, which DoctorInfoPresenter and DoctorHomeContentPresenter call in place
 * of passing on the error message.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface DoctorInfoContract {

    interface View : IBaseSupperView {
        /*医生信息*/
        fun getDoctorInfo(item: DoctorDetailBean)

        fun onFailData()
    }

    interface ContentModel {
        /*医生的笔记*/
        fun asyncDoctorNote(params: HashMap<String, Any>): Observable<Response<NoteBean>>

        /*笔记点赞*/
        fun asyncNotePraise(params: HashMap<String, Any>): Observable<Response<EmptyBean>>
    }

    interface ContentView : IBaseSupperView {
        fun onDoctorContent(item: NoteBean)

        fun onFailData()
    }
}
