/*
 * Drives the diet screen through three DietModel calls: a paged list of records for one date,
 * creation of a new record, and a list of diet options. Each call builds its request map where
 * needed and hands the model's stream and an observer to addDisposable. The success payload goes
 * to the matching view method: getDietsData, pushDietSuccess or getDietOptions. All three only log
 * errors, so the view gets no callback on failure.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.diet.DietBean
import com.misanix.common.bean.diet.DietOptionBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.PatientDietContract
import com.lorvozo.doctor.chat.mvp.model.DietModel

class PatientDietPresenter(baseView: PatientDietContract.View):BaseSupperPresenter<PatientDietContract.View>(baseView),
        PatientDietContract.Presenter
{
    private val model = DietModel()
    /**
     * page	分页数字
    pageSize	分页条数
    date	查询当天
     */
    override fun asyncDietDate(pageIndex: Int, date: String) {
        val requestParams = HashMap<String, Any>().apply {
           put("date",date)
            put("page",pageIndex)
            // Pages hold 20 entries, and pageIndex and date are passed through unchanged.
            put("pageSize",20)
        }
        addDisposable(model.asyncDietDate(requestParams),  object : BaseSupperObserver<DietBean>(baseView) {
            override fun onSuccess(o: Response<DietBean>?) {
                baseView.getDietsData(o?.data as DietBean)
            }

            override fun onError(msg: String) {
                logd(msg)
            }

        })
    }

    /**
     * title	标题
    describe	描述
    createdAt	记录时间
     */
    override fun asyncCreateDiet(title: String, content: String, time: String) {
        val requestParams = HashMap<String, Any>().apply {
            put("title",title)
            // The content argument is sent under the key describe, and time is sent under
            // createdAt.
            put("describe",content)
            put("createdAt",time)
        }
        addDisposable(model.asyncCreateDiet(requestParams),  object : BaseSupperObserver<DietBean>(baseView) {
            override fun onSuccess(o: Response<DietBean>?) {
                baseView.pushDietSuccess(o?.data as DietBean)
            }

            override fun onError(msg: String) {
                logd(msg)
            }

        })
    }

    override fun asyncOptions() {
        // No request map is built, because the options call takes no parameters.
        addDisposable(model.asyncOptions(),object : BaseSupperObserver<List<DietOptionBean>>(baseView) {
            override fun onSuccess(o: Response<List<DietOptionBean>>?) {
                baseView.getDietOptions(o?.data as List<DietOptionBean>)
            }

            override fun onError(msg: String) {
                logd(msg)
            }

        })
    }

}
