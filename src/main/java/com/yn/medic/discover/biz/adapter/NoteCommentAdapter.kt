/*
 * Shows a comment tree through three node providers, choosing each row's provider from the class
 * of its node.
 */
package com.yn.medic.discover.biz.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.yn.medic.discover.biz.home.detail.node.ChildNodeProvider
import com.yn.medic.discover.biz.home.detail.node.FirstNode
import com.yn.medic.discover.biz.home.detail.node.FooterNodeProvider
import com.yn.medic.discover.biz.home.detail.node.RootNodeProvider
import com.yn.medic.discover.biz.home.detail.node.SecondNode

/**
 * 笔记评论树：一级评论、回复、展开/收起
 */
class NoteCommentAdapter : BaseNodeAdapter(), LoadMoreModule {
    init {
        addNodeProvider(RootNodeProvider())
        addNodeProvider(ChildNodeProvider())
        addNodeProvider(FooterNodeProvider())
    }

    /**
     * FirstNode rows get type 0, SecondNode rows get type 1, and any other node gets 2. These
     * numbers must match the item types the registered providers report.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is FirstNode -> 0
        is SecondNode -> 1
        else -> 2
    }
}
