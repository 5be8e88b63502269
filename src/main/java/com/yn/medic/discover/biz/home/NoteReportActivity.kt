/*
 * Reports a note. The note and author IDs come from the intent, and NoteReportPresenter loads the
 * complaint types into a three-column grid. Submit sends the chosen type's name together with the
 * trimmed reason text. reportSuccess shows a toast and closes the screen.
 */
package com.yn.medic.discover.biz.home

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.yn.medic.discover.biz.databinding.ActivityNoteReportBinding
import com.yn.medic.discover.biz.mvp.contract.NoteReportContract
import com.yn.medic.discover.biz.mvp.presenter.NoteReportPresenter
import com.yn.medic.home.biz.adapter.ComplaintTypeAdapter

/**
 * 举报笔记：选择举报类型、填写原因后提交
 */
class NoteReportActivity : BaseSupperActivity<NoteReportPresenter, ActivityNoteReportBinding>(), NoteReportContract.View {
    private val mAdapter by lazy { ComplaintTypeAdapter() }
    private var noteId = 0
    private var noteUserId = 0

    override fun getBinding(): ActivityNoteReportBinding = ActivityNoteReportBinding.inflate(layoutInflater)

    override fun createPresenter(): NoteReportPresenter = NoteReportPresenter(this)

    override fun initViewEvents() {
        // A missing extra leaves the ID at 0, and that 0 is still sent on submit.
        noteId = intent.getIntExtra("discover_note_id_key", 0)
        noteUserId = intent.getIntExtra("discover_note_uid_key", 0)
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            rcvOptions.layoutManager = GridLayoutManager(this@NoteReportActivity, 3)
            rcvOptions.adapter = mAdapter
            btnSubmit.setOnClickListener {
                // With no option selected the type sent is an empty string.
                val type = mAdapter.getCheckItem()?.name ?: ""
                mPresenter?.asyncReport(noteId, noteUserId, type, etContent.text.toString().trim())
            }
        }
        // A tap passes the position to checkItem on the adapter, and submit reads the selection
        // back with getCheckItem.
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.checkItem(position) }
        // Requested after the adapter is attached, so getComplaintType can fill it directly.
        mPresenter?.asyncType()
    }

    override fun getComplaintType(list: List<ComplaintTypeBean>) {
        mAdapter.setList(list)
    }

    override fun reportSuccess() {
        ToastUtils.showShort("举报成功，我们会尽快处理")
        finish()
    }
}
