package com.misanix.common.bean.discover.note

/**
 * 删除评论后笔记的评论数
 */
data class CommentCBean(val countComment: Int = 0)
