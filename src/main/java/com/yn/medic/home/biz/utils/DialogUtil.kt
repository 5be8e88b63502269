/*
 * Shows a cancelable prompt asking the user to complete their basic information. Its positive
 * button routes to PatientBasicActivity through ComMonCore, passing the stored chat_number as the
 * patient IM key.
 */
package com.yn.medic.home.biz.utils

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.util.spmm.SpMMKVUtils
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog

object DialogUtil {

     fun showBasicInfoDialog(context: Context) {
        val dialog = TUIKitDialog(context).builder()
        dialog.setCancelable(true)
            .setCancelOutside(true)
            .setTitle("请完善基本信息后，使用该功能")
        dialog.setNegativeButton(
            "取消"
        ) { _: View? -> dialog.dismiss() }
        dialog.setPositiveButton(
            "去完善"
        ) {_: View? ->
            ComMonCore.startActivity("PatientBasicActivity", bundleOf().apply {
                // The key is read from MMKV when the button is clicked, not when the dialog is
                // built.
                putString("patient_im_key", SpMMKVUtils.getString("chat_number"))
            })
        }
        dialog.show()
    }
}
