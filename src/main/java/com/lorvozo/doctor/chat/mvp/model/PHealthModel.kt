/*
 * Reads and creates health-note records through MxxNetClient.mxxService for the patient health
 * contract.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.PatientHealthContract
import java.util.HashMap

class PHealthModel : AskParamsBody(), PatientHealthContract.HealthModel {

    /**
     * The return type is left to inference from the service call, so it must stay compatible with
     * PatientHealthContract.HealthModel.
     */
    override fun asyncHNoteDate(params: HashMap<String, Any>) =
        MxxNetClient.mxxService.asyncHNote(createMd5Map(params))

    override fun asyncCreateHNote(params: HashMap<String, Any>) =
        MxxNetClient.mxxService.asyncCreateHNote(createJsonRequestBody(params))
}
