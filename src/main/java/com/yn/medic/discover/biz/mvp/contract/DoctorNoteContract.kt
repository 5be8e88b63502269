/*
 * View callbacks for the doctor list, with a result and a failure callback, and separately for one
 * hospital's details.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.bean.homebiz.HospitalBean

interface DoctorNoteContract {
    /** 发现页的医生列表：每位医生带着自己的作品 */
    interface View : IBaseSupperView {
        fun getDoctorNote(item: NoteDoctorBean)

        fun onFailData()
    }

    /**
     * Separate from View, and it has no failure callback.
     */
    interface HospitalView : IBaseSupperView {
        fun getHospitalInfo(item: HospitalBean)
    }
}
