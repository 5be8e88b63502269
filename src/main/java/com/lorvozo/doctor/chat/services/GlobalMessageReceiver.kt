/*
 * Routes two broadcast actions through one piece of shared state: the companion's violationDialog,
 * which tracks at most one dialog for the whole process. showViolationDialog is called by the
 * event's subscriber rather than by onReceive, so the dialog appears in whichever activity handles
 * the sticky event, and closeViolationDialog clears both that event and the dialog.
 */
package com.lorvozo.doctor.chat.services

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDialog
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ViewViolationDialogBinding
import com.lorvozo.doctor.chat.event.ViolationEvent
import org.greenrobot.eventbus.EventBus

/**
 * 全局广播：违规通知的打开与关闭
 * 打开时发出粘性 ViolationEvent，主页面收到后显示违规弹窗；关闭时撤回事件并关闭弹窗
 */
class GlobalMessageReceiver(context: Context) : BroadcastReceiver() {

    override fun onReceive(ctx: Context?, intent: Intent?) {
        when (intent?.action) {
            // Sticky, so an activity that registers after the broadcast still receives it.
            VIOLATION_ACTION -> EventBus.getDefault().postSticky(ViolationEvent())
            VIOLATION_CANCEL_ACTION -> closeViolationDialog()
        }
    }

    companion object {
        const val VIOLATION_ACTION = "com.lorvozo.doctor.chat.services.ViolationAction"
        const val VIOLATION_CANCEL_ACTION = "com.lorvozo.doctor.chat.services.ViolationCancelAction"

        private var violationDialog: AppCompatDialog? = null

        /**
         * 在页面上显示违规通知，已显示则不重复
         */
        fun showViolationDialog(activity: Activity) {
            // Repeated events while a dialog is up, or a finishing activity, leave everything
            // unchanged.
            if (violationDialog?.isShowing == true || activity.isFinishing) return
            val binding = ViewViolationDialogBinding.inflate(activity.layoutInflater)
            violationDialog = AppCompatDialog(activity, R.style.ViolationDialog).apply {
                setContentView(binding.root)
                setCancelable(false)
                show()
            }
            binding.btnInvoke.setOnClickListener { closeViolationDialog() }
        }

        fun closeViolationDialog() {
            EventBus.getDefault().removeStickyEvent(ViolationEvent::class.java)
            violationDialog?.dismiss()
            violationDialog = null
        }
    }
}
