/*
 * Tree node for one top-level comment. Its mutable child list receives the replies and a footer,
 * and the counters track reply paging and local additions and removals.
 */
package com.yn.medic.discover.biz.home.detail.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.misanix.common.bean.discover.comment.CommentBean

/**
 * 一级评论：子节点为回复（SecondNode）与“展开/收起”（FooterNode）
 */
class FirstNode(val comment: CommentBean) : BaseNode() {
    override val childNode: MutableList<BaseNode> = arrayListOf()

    /** 回复总数 */
    var replyCount: Int = 0

    /** 本地新增的回复数 */
    var addCount: Int = 0

    /** 本地删除的回复数 */
    var reduce: Int = 0

    /** 下一页回复的页码 */
    var childNextPage: Int = 1
}
