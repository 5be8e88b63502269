/*
 * Top-level comment entry, or a page of them in rows. Replies sit in childrens. The like fields
 * are var so a like can update the item in place.
 */
package com.misanix.common.bean.discover.comment

/**
 * 一级评论，childrens 为其下的回复
 */
data class CommentBean(
    val rows: MutableList<CommentBean> = arrayListOf(),
    val id: Int = 0,
    val noteId: Int = 0,
    val userId: Int = 0,
    val parentId: Int = 0,
    val imNumber: String = "",
    val name: String = "",
    val avatarUrl: String = "",
    val content: String = "",
    val createdAt: Long = 0,
    val isAuthor: Int = 0,
    var isLike: Int = 0,
    var countLike: Int = 0,
    val childrens: ReplyBean = ReplyBean(),
    var isNoteAuthor: Boolean = false
) {
    /**
     * Only 1 counts as liked.
     */
    val isLikeFormat get() = isLike == 1
}
