/*
 * Contracts for a famous doctor's profile (Presenter and View) and for that doctor's note list
 * (ContentView). Each view has its own result and failure callback.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteDoctorBean

interface FamousDoctorContract {
    interface Presenter {
        fun asyncDoctorInfo(imNumber: String)
    }

    interface View : IBaseSupperView {
        fun getDoctorInfo(item: NoteDoctorBean)

        fun onFailData()
    }

    /** 名医的作品列表 */
    interface ContentView : IBaseSupperView {
        fun getNoteDiscover(item: NoteBean)

        fun onFailData()
    }
}
