/*
 * Leaf tree node wrapping one reply. childNode is null, so it never has children.
 */
package com.yn.medic.discover.biz.home.detail.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.misanix.common.bean.discover.comment.ReplyBean

/**
 * 二级评论（回复）
 */
class SecondNode(val reply: ReplyBean) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
