package com.yn.medic.discover.biz.home.detail

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.misanix.common.bean.UserRole
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.route.ComMonCore
import com.yn.medic.discover.biz.doctor.FamousDoctorDetailActivity
import com.yn.medic.discover.biz.doctor.HospitalDetailActivity

/**
 * 按作者角色打开其主页，其他角色（用户）没有主页
 */
fun toDoctorInfoAction(item: NoteBean, context: Context) {
    val bundle = bundleOf("doctor_im_key" to item.imNumber)
    when (item.userRole) {
        UserRole.HOSPITAL.name -> context.startActivity(Intent(context, HospitalDetailActivity::class.java).putExtras(bundle))
        UserRole.DOCTOR.name -> ComMonCore.startActivity("DoctorDetailActivity", bundle)
        UserRole.EXPERT.name -> ComMonCore.startActivity("DoctorSpecialDetailActivity", bundle)
        UserRole.CNDOCTOR.name -> context.startActivity(Intent(context, FamousDoctorDetailActivity::class.java).putExtras(bundle))
    }
}
