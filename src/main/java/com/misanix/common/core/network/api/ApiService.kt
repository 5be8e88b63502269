/*
 * Declares the HTTP endpoints the app calls as one Retrofit interface, grouped by feature: login
 * and account, complaints, notes, diet, appointments, doctors and hospitals, contracts, reminders
 * and notices. Every method returns an RxJava Observable of the shared Response wrapper, whatever
 * its sync or async prefix, so a call produces only a stream and the request runs when that stream
 * is subscribed. Requests pass data in one of three ways: a RequestBody built by the caller, a
 * HashMap turned into query parameters, or a single Int filled into the path. Each relative path
 * is resolved against the base URL of the Retrofit instance that builds the interface.
 */
package com.misanix.common.core.network.api

import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.MineCountBean
import com.misanix.common.bean.UpdateBean
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.bean.diet.DietBean
import com.misanix.common.bean.diet.DietOptionBean
import com.misanix.common.bean.discover.note.HealthNoteBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.homebiz.AHealthBean
import com.misanix.common.bean.homebiz.AreaBean
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.bean.homebiz.ContractBean
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DepartDetailBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.misanix.common.bean.homebiz.DrugBean
import com.misanix.common.bean.homebiz.ExpertBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.bean.homebiz.PatientHealthBean
import com.misanix.common.bean.homebiz.PatientInfoBean
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.bean.remind.RemindNoticeBean
import com.misanix.common.bean.reserve.ReserveBean
import com.misanix.common.bean.reserve.ReserveTermBean
import com.misanix.common.core.network.Response

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiService {

    //验证码
    @POST("login/sms")
    fun syncSms(@Body body: RequestBody): Observable<Response<VCodeBean>>

    //登录验证码
    @POST("login")
    fun syncLoginSms(@Body body: RequestBody): Observable<Response<UserToken>>

    /**
     * Posts the caller's body to the account-cancellation path, with no comment of its own unlike
     * its neighbours. The payload is typed as EmptyBean, so the Response wrapper is the only part
     * of the reply meant to carry information. Because the call is cold, the request is not sent
     * until the returned Observable is subscribed, and subscribing twice sends it twice. Keep this
     * in mind before retrying or sharing the stream, since the request cancels an account.
     */
    @POST("cancellation/account")
    fun syncRemoveAccount(@Body body: RequestBody): Observable<Response<EmptyBean>>

    //扫描绑定微信
    @GET("cloudHealth/authorization/code")
    fun asyncAuthorizeHealth(@QueryMap params: HashMap<String, Any>): Observable<Response<AHealthBean>>

    //干预计划【投诉建议】
    @GET("complaint/list")
    fun asyncComplaintCategory(@QueryMap params: HashMap<String, Any>): Observable<Response<ComplaintBean>>

    //获取投诉建议详情
    @GET("complaint/{id}")
    fun asyncInfo(
        @Path("id") cid: Int
    ): Observable<Response<ComplaintBean>>

    //创建投诉建议
    @POST("complaint/created")
    fun asyncComplaint(@Body body: RequestBody): Observable<Response<ComplaintBean>>

    //获取投诉类别
    @GET("detadic/complaint/type")
    fun asyncType(): Observable<Response<MutableList<ComplaintTypeBean>>>

    //创建健康笔记
    @POST("health/note/create")
    fun asyncCreateHNote(@Body body: RequestBody): Observable<Response<HealthNoteBean>>

    //发现模块【健康笔记】
    @GET("health/note/list")
    fun asyncHNote(@QueryMap params: HashMap<String, Any>): Observable<Response<HealthNoteBean>>

    //饮食 【日期查询】
    @GET("diet/detail")
    fun asyncDietDate(@QueryMap params: HashMap<String, Any>): Observable<Response<DietBean>>

    //饮食 【编辑】
    @POST("diet/create")
    fun asyncCreateDiet(@Body body: RequestBody): Observable<Response<DietBean>>

    //饮食 【天下次数】
    @GET("detadic/diet/frequency")
    fun asyncOptions(): Observable<Response<List<DietOptionBean>>>

    //扫描加入组织
    @POST("group/add/member")
    fun asyncJoinGroup(@Body body: RequestBody): Observable<Response<Int>>

    //我的 【看过】【同步】
    @GET("find/info/count/data")
    fun asyncInteractive(@QueryMap params: HashMap<String, Any>): Observable<Response<MineCountBean>>

    //发现 【笔记】
    @POST("find/info/list")
    fun asyncNote(@Body body: RequestBody): Observable<Response<NoteBean>>

    //发现 【笔记】【点赞】
    @POST("find/note/like")
    fun asyncNotePraise(@Body body: RequestBody): Observable<Response<EmptyBean>>

    //预约 【详情】
    @GET("appointmentinfo/detail")
    fun asyncReserveInfo(@QueryMap params: HashMap<String, Any>): Observable<Response<ReserveBean>>

    //预约 【分享】
    @POST("appointmentinfo/share")
    fun asyncReserveShare(@Body body: RequestBody): Observable<Response<EmptyBean>>

    //预约 【项目】
    @GET("appointmentinfo/project/list")
    fun asyncReserveTerm(@QueryMap params: HashMap<String, Any>): Observable<Response<ReserveTermBean>>

    //干预计划 【咨询】
    @POST("doctor/list")
    fun asyncDoctor(@Body body: RequestBody): Observable<Response<DoctorBean>>

    //获取签约点的互联网主页【医院】
    @POST("hospital/home/detail")
    fun syncHospitalHome(@Body body: RequestBody): Observable<Response<HospitalBean>>

    //获取所有三级科室字典
    @GET("department/list")
    fun syncDepartHome(@QueryMap params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>>

    //咨询【专家】列表
    @POST("invited/doctor/list")
    fun asyncDSpecial(@Body body: RequestBody): Observable<Response<DoctorBean>>
    //咨询【专家】详情
    @POST("invited/doctor/detail")
    fun asyncExpertInfo(@Body body: RequestBody): Observable<Response<ExpertBean>>


    //吃药模块 【搜索】
    @GET("medicine/list")
    fun asyncDrugSearch(@QueryMap params: HashMap<String, Any>): Observable<Response<DrugBean>>


    //干预计划【版本更新】
    @GET("login/version")
    fun asyncUpdate(@QueryMap params: HashMap<String, Any>): Observable<Response<UpdateBean>>

    //我的【个人详情】
    @POST("medical/detail")
    fun asyncPatientHealth(@Body body: RequestBody): Observable<Response<PatientHealthBean>>
    //我的【个人基本信息】
    @POST("base/detail")
    fun asyncPatientInfo(@Body body: RequestBody): Observable<Response<PatientInfoBean>>
    //我的【修改基本信息】
    @PUT("base/updata")
    fun asyncUpdateUser(@Body body: RequestBody): Observable<Response<PatientResult>>


    //签约【详情】
    @GET("contract/surrent/list")
    fun asyncPatientDeal(@QueryMap params: HashMap<String, Any>): Observable<Response<ContractBean>>
    //签约【申请签约】
    @GET("contract/status")
    fun asyncDealState(): Observable<Response<ContractBean>>

    //闹钟【提醒列表】
    @GET("task/remind/type")
    fun asyncTaskRemind(@QueryMap params: HashMap<String, Any>): Observable<Response<List<RemindBean>>>
    //闹钟【提醒详情】
    @GET("task/remind/list")
    fun asyncTaskNotice(@QueryMap params: HashMap<String, Any>): Observable<Response<RemindNoticeBean>>


    //发现【省】
    @GET("detadic/shanghai/list")
    fun loadArea(@QueryMap params: HashMap<String, Any>): Observable<Response<MutableList<AreaBean>>>
    //发现【医院列表】
    @POST("hospital/list")
    fun loadHospital(@Body body: RequestBody): Observable<Response<HospitalBean>>
    //发现【二级科室】
    @GET("department/second/list")
    fun asyncDepart(@QueryMap params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>>
    //发现 【科室详情】
    @POST("department/detail")
    fun asyncDepartInfo(@Body body: RequestBody): Observable<Response<DepartDetailBean>>
    //发现 【找人】
    @POST("doctor/home/list")
    fun asyncDoctorHome(@Body body: RequestBody): Observable<Response<MutableList<DoctorBean>>>
    //发现 【找人】
    @POST("doctor/detail")
    fun asyncDoctorInfo(@Body body: RequestBody): Observable<Response<DoctorDetailBean>>
    //发现 【找人】
    @POST("invited/doctor/home/list")
    fun asyncDoctorSpecial(@Body body: RequestBody): Observable<Response<MutableList<DoctorBean>>>
    //完善 【就诊卡】
    @GET("hospital/detail/info")
    fun asyncXhtml(@QueryMap params: HashMap<String, Any>): Observable<Response<String>>
    @GET("notice/list")
    fun asyncNotice(@QueryMap params: HashMap<String, Any>): Observable<Response<NoticeBean>>


}
