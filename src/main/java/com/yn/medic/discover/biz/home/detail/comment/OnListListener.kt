package com.yn.medic.discover.biz.home.detail.comment

/**
 * 评论弹框把网络操作交给页面
 */
interface OnListListener {
    /** 下一页评论 */
    fun getNextPage()

    /** 发布评论（type 1）或回复 */
    fun comment(type: Int, noteId: Int, message: String, parentId: Int, replyId: Int, position: Int)

    /** 点赞评论 */
    fun giveLikes(noteId: Int, isPraise: Boolean, replyId: Int, userId: Int, parentId: Int)

    /** 删除评论（type 1）或回复 */
    fun delComment(type: Int, position: Int, parentPosition: Int, id: Int, parentId: Int)

    /** 更多回复 */
    fun moreComment(id: Int, noteId: Int, parentId: Int, replyId: Int, initPage: Int, position: Int)
}
