package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.discover.note.HealthNoteBean
import com.misanix.common.bean.homebiz.PatientHealthBean
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

/**
 * Groups two View/Presenter pairs. One pair reads and updates a PatientHealthBean, and the other
 * pages and creates HealthNoteBean entries through HealthModel.
 */
interface PatientHealthContract {
    /**
     * HealthModel covers health notes only; the PatientHealthBean fetch sits in
     * PatientBasicContract.Model.
     */
    interface HealthModel {
        fun asyncHNoteDate(params: HashMap<String, Any>):
                Observable<Response<HealthNoteBean>>
        fun asyncCreateHNote(params: HashMap<String, Any>):
                Observable<Response<HealthNoteBean>>
    }

    interface HealthView : IBaseSupperView {
        fun getPatientHealthInfo(item: PatientHealthBean)
        /**
         * An update returns a PatientResult instead of the updated PatientHealthBean.
         */
        fun updatePatientHealth(item: PatientResult)
    }

    interface HealthPresenter {
        fun asyncPatientHealth(imNumber: String)
        fun asyncPatientHealthUpdate(item: PatientHealthBean)
    }

    /**
     * Note results arrive as HealthNoteBean both for a page query and for a single save.
     */
    interface HNoteView : IBaseSupperView {
        //返回健康笔记
        fun getHealthNote(result: HealthNoteBean)
        //保存健康笔记函数
        fun createHealthNote(item: HealthNoteBean)
    }

    interface HNotePresenter {
        /**
         * pageIndex and time together select one page of notes.
         */
        fun asyncHNoteDate(pageIndex: Int, time: String)
        fun asyncCreateHNote(item: HealthNoteBean)
    }
}
