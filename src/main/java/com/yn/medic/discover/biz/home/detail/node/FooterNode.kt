/*
 * Leaf node that closes a reply list. isShow selects which footer row the provider shows.
 */
package com.yn.medic.discover.biz.home.detail.node

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 回复列表底部：isShow 1 显示“展开更多回复”，2 显示“收起”
 */
class FooterNode(val count: Int) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null

    var isShow: Int = 1
}
