/*
 * Fetches and creates diet records and loads diet options through MxxNetClient.mxxService. Each
 * method returns the service's Observable unchanged, leaving threading and subscription to the
 * caller.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.diet.DietBean
import com.misanix.common.bean.diet.DietOptionBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.PatientDietContract
import io.reactivex.Observable
import java.util.HashMap

class DietModel : AskParamsBody(), PatientDietContract.Model {
    /**
     * This is a query-style call: params pass through createMd5Map, whereas asyncCreateDiet sends
     * its params as a JSON request body.
     */
    override fun asyncDietDate(params: HashMap<String, Any>): Observable<Response<DietBean>>
        = MxxNetClient.mxxService.asyncDietDate(createMd5Map(params))

    override fun asyncCreateDiet(params: HashMap<String, Any>): Observable<Response<DietBean>>
        = MxxNetClient.mxxService.asyncCreateDiet(createJsonRequestBody(params))

    /**
     * It takes no params, so neither AskParamsBody helper is used here.
     */
    override fun asyncOptions(): Observable<Response<List<DietOptionBean>>>
        = MxxNetClient.mxxService.asyncOptions()

}
