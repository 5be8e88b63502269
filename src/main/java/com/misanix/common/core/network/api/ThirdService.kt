package com.misanix.common.core.network.api

import com.misanix.common.bean.evaluation.EvaluationBean
import com.misanix.common.bean.query.QueryFriendBean
import com.misanix.common.bean.question.QuestionnaireBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * IM 相关 API入口（评价、好友、问卷）
 */
interface ThirdService {

    //评价 【详情】
    @POST("evaluation/detail")
    fun asyncEvaluation(@Body body: RequestBody): Observable<Response<EvaluationBean>>

    //评价 【提交】
    @POST("evaluation/create")
    fun asyncSubmitEva(@Body body: RequestBody): Observable<Response<List<Int>>>

    //好友 【手机号查找】
    @POST("friend/phone/list")
    fun findFriendsByPhone(@Body body: RequestBody): Observable<Response<QueryFriendBean>>

    //问卷 【列表】
    @GET("questionnaire/list")
    fun asyncQuestion(@QueryMap params: HashMap<String, Any>): Observable<Response<QuestionnaireBean>>
}
