/*
 * Note list loading and praise. Results of asyncNote come back through getNoteDiscover or
 * onFailData.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.discover.note.NoteBean

interface NoteSearchContract {
    interface Presenter {
        fun asyncNote(pageIndex: Int, type: String, search: String, topic: String = "")

        /**
         * List screens pass only the note id, the author id and the state, so the three comment
         * ids default to 0.
         */
        fun asyncNotePraise(
            noteId: Int,
            noteUserId: Int,
            isPraise: Boolean,
            commentId: Int = 0,
            commendUid: Int = 0,
            parentId: Int = 0
        )
    }

    interface View : IBaseSupperView {
        fun getNoteDiscover(item: NoteBean)

        fun onFailData()

        /** 点赞已在列表里先改好，成功后无需再做什么 */
        fun praiseSuccess() {}
    }
}
