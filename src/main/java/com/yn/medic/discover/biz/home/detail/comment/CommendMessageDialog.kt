/*
 * Shows a note's comments in a bottom sheet as a two-level tree of top-level comments (FirstNode),
 * replies (SecondNode) and an expand/collapse footer (FooterNode), drawn by a NoteCommentAdapter.
 * The owner fills the tree through setList, setNextList and setSecondList, and reports results
 * through createComment, createCommentReply, setDelete and the load-more setters. User taps go out
 * through OnListListener calls for paging, posting, liking, deleting and loading more replies.
 * Flat adapter positions go out with each request and must still point at the same nodes when
 * results return. commentCount and the per-comment counters replyCount, addCount, reduce and
 * childNextPage keep the header total and footer state in step.
 */
package com.yn.medic.discover.biz.home.detail.comment

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.databinding.ViewEmptyNoteBinding
import com.misanix.common.util.NumUtils
import com.misanix.common.widget.CustomLoadMoreView
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.adapter.NoteCommentAdapter
import com.yn.medic.discover.biz.databinding.DialogCommentMessageBinding
import com.yn.medic.discover.biz.home.detail.node.FirstNode
import com.yn.medic.discover.biz.home.detail.node.FooterNode
import com.yn.medic.discover.biz.home.detail.node.SecondNode

/**
 * CommendMessageDialog
 *
 * 评论
 */

class CommendMessageDialog constructor(
    val mContext: Context,
    val note: NoteBean,
    val onListListener: OnListListener?
) :
    BottomSheetDialog(mContext, R.style.MessageBottomSheetDialogTheme) {

    /**
     * The more-actions dialog is created once and reused; showDelete replaces its listener before
     * each show, so it carries the arguments of the latest tap.
     */
    private val commentMoreDialog: CommentMoreDialog by lazy { CommentMoreDialog(mContext) }
    private val mAdapter: NoteCommentAdapter by lazy { NoteCommentAdapter() }
    private val mInputDialog: CommentInputDialog by lazy { CommentInputDialog(mContext) }
    private val mViewEmpty: ViewEmptyNoteBinding by lazy {
        ViewEmptyNoteBinding.inflate(layoutInflater)
    }
    private val mBinding: DialogCommentMessageBinding by lazy {
        DialogCommentMessageBinding.inflate(layoutInflater)
    }

    /**
     * Running total shown in tvCount. setCommentCount sets it, createComment, createCommentReply
     * and setDelete adjust it, and each of them rewrites the same label.
     */
    private var commentCount = 0
    /**
     * Set by showSoft: true after a reply input was opened, false after a top-level input.
     * expandChildNode reads it to pick its paging anchor and then clears it.
     */
    private var isCommentSecond = false
    /**
     * Name of the comment last replied to. createCommentReply stamps it on a new reply that is
     * appended after an existing reply.
     */
    private var parentName = ""

    init {
        // The binding is inflated on first access here, so the content view exists before any list
        // method touches the RecyclerView.
        setContentView(mBinding.root)
        setWindowInit()
    }

    private fun setWindowInit() {
        mBinding.apply {
            rcvNote.itemAnimator = null
            rcvNote.adapter = mAdapter
            ivClose.setOnClickListener { dismiss() }
            // The bottom input bar opens a top-level comment on the note itself, type 1.
            llComment.setOnClickListener {
                showSoft(1, note.id)
            }
            rcvNote.itemAnimator?.changeDuration = 0
        }
        mAdapter.apply {
            setEmptyView(mViewEmpty.root)
            loadMoreModule.apply {
                isAutoLoadMore = true
                loadMoreView = CustomLoadMoreView()
                //是否进行预加载
                isEnableLoadMoreIfNotFullPage = true

                // Reaching the end asks the owner for the next page. The owner then answers with
                // setNextList and one of setLoadMoreComplete, setLoadMoreEnd or setLoadMoreFail,
                // which take the module out of its loading state.
                setOnLoadMoreListener {
                    onListListener?.getNextPage()
                }
            }
            addChildClickViewIds(
                R.id.llParentPraise,
                R.id.ivParentMore,
                R.id.llChildPraise,
                R.id.ivChildMore,
                R.id.llMoreOpen,
                R.id.llMoreClose,
            )
            // Tapping a row body opens a reply input for that row; toCommentParentAction does
            // nothing for footer rows.
            this.setOnItemClickListener { _, _, position ->
                toCommentParentAction(position)
            }

            setOnItemChildClickListener { _, v, position ->
                toCommentChildAction(v, position)
            }
        }
    }

    /**
     * 数据更新
     */
    fun setLoadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 无更多数据
     */
    fun setLoadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd(true)
    }

    /**
     * 数据失败
     */
    fun setLoadMoreFail() {
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 第一次的数据
     * @param noteBean NoteBean
     */
    fun setList(noteBean: NoteBean, list: MutableList<CommentBean>) {
        // An empty first page ends and disables load more, so the empty view shows without a
        // loading row.
        if (list.isEmpty()) {
            mAdapter.apply {
                loadMoreModule.apply {
                    loadMoreEnd(true)
                    isEnableLoadMore = false
                    loadMoreComplete()
                }
            }
        } else {
            // Each comment becomes a FirstNode with its preview replies as SecondNode children.
            // The total reply count comes from childrens.listCount, not from the size of the
            // preview list.
            val items = arrayListOf<FirstNode>().apply {
                list.forEach { comment ->
                    val firstNode = FirstNode(comment).apply {
                        this.comment.isNoteAuthor = noteBean.isAuthorFormat
                        replyCount = comment.childrens.listCount
                    }

                    comment.childrens.list.forEachIndexed { index, reply ->
                        reply.noteAuthor = noteBean.isAuthorFormat
                        firstNode.childNode.add(SecondNode(reply))
                        // A footer is added only when the preview holds exactly two replies, and
                        // it goes after the second: two replies give [reply, reply, footer], while
                        // one or three replies give no footer.
                        if (index == comment.childrens.list.size - 1 && comment.childrens.list.size == 2) {
                            firstNode.childNode.add(FooterNode(firstNode.replyCount))
                        }
                    }
                    add(firstNode)
                }
            }
            mAdapter.setList(items)
        }
    }

    /**
     * 更新下一页
     */
    fun setNextList(noteBean: NoteBean, comments: MutableList<CommentBean>) {
        // Builds nodes the same way as setList, then appends them after the existing rows.
        val items = arrayListOf<FirstNode>().apply {
            comments.forEach { comment ->
                val firstNode = FirstNode(comment).apply {
                    this.comment.isNoteAuthor = noteBean.isAuthorFormat
                    replyCount = comment.childrens.listCount
                }

                comment.childrens.list.forEachIndexed { index, reply ->
                    reply.noteAuthor = noteBean.isAuthorFormat
                    firstNode.childNode.add(SecondNode(reply))
                    if (index == comment.childrens.list.size - 1 && comment.childrens.list.size == 2) {
                        firstNode.childNode.add(FooterNode(firstNode.replyCount))
                    }
                }
                add(firstNode)
            }
        }
        mAdapter.addData(items)
    }


    /**
     * 添加子层级
     * @param noteBean NoteBean
     * @param parentPosition Int
     * @param item ReplyBean
     */
    fun setSecondList(noteBean: NoteBean, parentPosition: Int, item: ReplyBean) {
        // parentPosition must still be the adapter position of a FirstNode, or the cast throws.
        val firstNode = mAdapter.getItem(parentPosition) as FirstNode
        val childNodes = firstNode.childNode
        // Ids of the replies already under this comment. A page that overlaps them, for example
        // after replies were posted here, adds only the new ones.
        val existingIds = childNodes.filterIsInstance<SecondNode>().map { it.reply.id }.toSet()
        // 只保留尚未显示的回复
        val list = item.list.filter { it != null && !existingIds.contains(it.id) }.toMutableList()

        if (firstNode.childNode.size < item.list.size) {
            list.removeAll { existingIds.contains(it.id) }
        }

        val items =
            list.map { reply ->
                SecondNode(reply)
            }
        // Inserting at lastIndex places the page before the last child, which is the footer when
        // one exists: with [r1, r2, footer] the new replies start at index 2.
        mAdapter.nodeAddData(firstNode, firstNode.childNode.lastIndex, items)
        // Advancing childNextPage makes the next expand ask for the following page;
        // collapseChildNode resets it to 1.
        firstNode.childNextPage++
        mAdapter.setData(parentPosition, firstNode)
        updateFooterNode(firstNode)
    }

    /**
     * 查看更多
     * @param firstNode FirstNode
     */
    private fun updateFooterNode(firstNode: FirstNode) {
        // Only a footer at the end has a state to refresh.
        if (firstNode.childNode[firstNode.childNode.lastIndex] !is FooterNode) {
            return
        }
        val footerNode = firstNode.childNode[firstNode.childNode.lastIndex] as FooterNode
        // isShow becomes 1 while fewer replies are listed than the adjusted total, and 2
        // otherwise. lastIndex equals the number of replies above the footer. With replyCount 5
        // and nothing added or removed, four listed replies give lastIndex 4 and show 1; five give
        // 5 and show 2.
        var show = 2
        // 已显示的回复数少于回复总数
        if (firstNode.childNode.lastIndex > 0 && firstNode.childNode.lastIndex < firstNode.replyCount + firstNode.addCount - firstNode.reduce) {
            show = 1
        }
        footerNode.isShow = show
        mAdapter.nodeSetData(firstNode, firstNode.childNode.lastIndex, footerNode)
    }

    /**
     * 评论数量
     * @param commentCount Int
     */
    fun setCommentCount(commentCount: Int) {
        this@CommendMessageDialog.commentCount = commentCount
        mBinding.tvCount.text = "共" + NumUtils.numberFilter(commentCount) + "条评论"
    }

    /**
     * 评论父层级点击事件
     * @param position Int
     */
    private fun toCommentParentAction(position: Int) {
        // A top-level row replies to its own comment at its own position. A reply row replies to
        // that reply but passes the parent's position, so createCommentReply later finds the
        // FirstNode there.
        when (val item = mAdapter.getItem(position)) {
            is FirstNode -> {
                item.comment.apply {
                    showSoft(
                        2,
                        noteId = noteId, parentId = parentId, name = name, replyId = id,
                        position = position
                    )
                }
            }
            is SecondNode -> {
                item.reply.apply {
                    val findParentPosition = mAdapter.findParentNode(position)
                    showSoft(
                        2,
                        noteId = noteId,
                        parentId = parentCommentId,
                        name = name,
                        replyId = id,
                        position = findParentPosition
                    )
                }
            }
        }
    }

    /**
     * 评论子层级点击事件
     * @param v View
     * @param position Int
     */
    private fun toCommentChildAction(v: View, position: Int) {
        // The parent position is looked up for every child click, though only delete and the
        // footer buttons use it.
        val findParentPosition = mAdapter.findParentNode(position)
        val itemNode = mAdapter.getItem(position)
        when (v.id) {
            R.id.llParentPraise -> {
                setLike(1, position, itemNode)
            }
            R.id.llChildPraise -> {
                setLike(2, position, itemNode)
            }
            R.id.ivChildMore, R.id.ivParentMore -> {
                deleteTreeNode(findParentPosition, position, itemNode)
            }
            R.id.llMoreOpen -> {
                expandChildNode(findParentPosition)
            }
            R.id.llMoreClose -> {
                collapseChildNode(findParentPosition)
            }
        }
    }

    /**
     * 点赞
     * @param type Int
     * @param position Int
     * @param itemNode BaseNode
     */
    private fun setLike(type: Int, position: Int, itemNode: BaseNode) {
        // type 1 is a top-level comment and 2 a reply; the cast throws if the node does not match
        // the clicked view.
        if (type == 1) {
            itemNode as FirstNode
            itemNode.comment.apply {
                // isLike is reassigned before countLike and the listener read isLikeFormat. The
                // row is redrawn locally at once, without waiting for the request.
                isLike = if (!isLikeFormat) 1 else 0
                countLike = if (isLikeFormat) {
                    countLike + 1
                } else countLike - 1
                onListListener?.giveLikes(noteId, isLikeFormat, id, userId, parentId)
            }
        } else {
            itemNode as SecondNode
            itemNode.reply.apply {
                isLike = if (!isLikeFormat) 1 else 0
                countLike = if (isLikeFormat) {
                    countLike + 1
                } else countLike - 1
                onListListener?.giveLikes(noteId, isLikeFormat, id, userId, parentCommentId)
            }
        }
        mAdapter.setData(position, itemNode)
    }

    /**
     * 删除
     * @param parentPosition Int
     * @param position Int
     * @param itemNode BaseNode
     */
    private fun deleteTreeNode(parentPosition: Int, position: Int, itemNode: BaseNode) {
        // A top-level delete passes -1 as parent position. A reply delete passes its parent's
        // position, so setDelete can update that comment's counters.
        if (itemNode is FirstNode) {
            showDelete(1, position, -1, itemNode.comment.id, itemNode.comment.parentId)
        } else if (itemNode is SecondNode) {
            showDelete(
                2,
                position,
                parentPosition,
                itemNode.reply.id,
                itemNode.reply.parentCommentId
            )
        }
    }

    /**
     * 添加一级评论所需数据
     * @param item CommentBean
     */
    fun createComment(item: CommentBean) {
        // New top-level comments go to the top and the list scrolls there. The label is rewritten
        // from the incremented commentCount.
        mAdapter.addData(
            0,
            FirstNode(item)
        )
        this.commentCount++
        mBinding.apply {
            rcvNote.scrollToPosition(0)
            tvCount.text = "共" + NumUtils.numberFilter(commentCount) + "条评论"
        }
    }

    /**
     * 添加二级评论所需数据
     * @param parentPosition Int
     * @param item ReplyBean
     */
    fun createCommentReply(parentPosition: Int, item: ReplyBean) {
        // With no children, the reply becomes the first child. Otherwise it goes after the last
        // reply, or before the footer so the footer stays last. In every case addCount grows by
        // one, which updateFooterNode, collapseChildNode and setDelete add to replyCount.
        val firstNode = mAdapter.getItem(parentPosition) as FirstNode
        val childNodes = mAdapter.getItem(parentPosition).childNode
        if (childNodes != null && childNodes.isEmpty()) {
            mAdapter.nodeAddData(mAdapter.getItem(parentPosition), SecondNode(item))
            firstNode.addCount = firstNode.addCount + 1
            mAdapter.setData(parentPosition, firstNode)
        } else {
            when (firstNode.childNode.last()) {
                is SecondNode -> {
                    item.parentName = this.parentName
                    mAdapter.nodeAddData(firstNode, SecondNode(item))
                }
                is FooterNode -> {
                    mAdapter.nodeAddData(firstNode, firstNode.childNode.lastIndex, SecondNode(item))
                }
            }
            firstNode.addCount = firstNode.addCount + 1
            mAdapter.setData(parentPosition, firstNode)
        }
        this.commentCount++
        mBinding.apply {
            tvCount.text = "共" + NumUtils.numberFilter(commentCount) + "条评论"
        }
    }

    /**
     * 增多二级评论
     * @param parentPosition Int
     */
    private fun expandChildNode(parentPosition: Int) {
        // Asks for the next page of replies, anchored on a reply near the footer, with
        // childNextPage as the page index. setSecondList takes the same parentPosition when adding
        // the page.
        val firstNode = mAdapter.getItem(parentPosition) as FirstNode
        if (isCommentSecond && firstNode.addCount > 0 && firstNode.childNode.size > 2) {
            isCommentSecond = false
            // After a reply was added here before the footer, the paging anchor is taken two places
            // before the end instead of one. The flag is cleared so the next expand uses the reply
            // just before the footer.
            if (firstNode.childNode[firstNode.childNode.lastIndex - 2] is SecondNode) {
                val index = firstNode.childNextPage
                (firstNode.childNode[firstNode.childNode.lastIndex - 2] as SecondNode).reply.apply {
                    onListListener?.moreComment(
                        id, noteId, parentCommentId, replyCommentId, index, parentPosition
                    )
                }
            }
        } else {
            // lastIndex - 1 is the reply just before the footer.
            if (firstNode.childNode[firstNode.childNode.lastIndex - 1] is SecondNode) {
                val index = firstNode.childNextPage
                (firstNode.childNode[firstNode.childNode.lastIndex - 1] as SecondNode).reply.apply {
                    onListListener?.moreComment(
                        id, noteId, parentCommentId, replyCommentId, index, parentPosition
                    )
                }
            }
        }
    }

    /**
     * 收起二级评论
     * @param parentPosition Int
     */
    private fun collapseChildNode(parentPosition: Int) {
        val firstNode = mAdapter.getItem(parentPosition) as FirstNode
        val newData = arrayListOf<BaseNode>()
        // Collapse keeps only the replies among the first two children, the preview size used
        // when the list is built; the old footer is replaced below.
        for (i in 0 until firstNode.childNode.size) {
            if (i < 2 && firstNode.childNode[i] is SecondNode) {
                newData.add(firstNode.childNode[i])
            }
        }
        // Paging restarts, so the next expand requests page 1 again; setSecondList then skips
        // replies still shown.
        firstNode.childNextPage = 1
        if (firstNode.addCount > 0) {
            // When replies were added here, the stored total is rebased before the footer is
            // rebuilt: 5 + 2 added - 1 removed = 6. With no additions, reduce is kept as it is.
            firstNode.replyCount = firstNode.replyCount + firstNode.addCount - firstNode.reduce
            firstNode.addCount = 0
            firstNode.reduce = 0
        }

        // The fresh footer is built from replyCount, which was rebased above when replies had been
        // added.
        newData.add(FooterNode(firstNode.replyCount))
        mAdapter.nodeReplaceChildData(firstNode, newData)
    }

    /**
     * 删除
     * @param type Int
     * @param position Int
     * @param parentPosition Int
     */
    private fun showDelete(type: Int, position: Int, parentPosition: Int, id: Int, parentId: Int) {
        // The listener is set before every show, so confirming deletes the comment from the latest
        // tap.
        commentMoreDialog.setOnCommentMoreListener(object :
            CommentMoreDialog.OnCommentMoreListener {
            override fun onCommentDel() {
                onListListener?.delComment(type, position, parentPosition, id, parentId)
            }
        })
        commentMoreDialog.show()
    }

    /**
     * 删除评论
     * @param type Int
     * @param position Int
     * @param parentPosition Int
     */
    fun setDelete(type: Int, position: Int, parentPosition: Int, id: Int) {
        // type 1 removes a top-level row; type 2 removes one reply under the comment at
        // parentPosition.
        if (type == 1) {
            val firstNode = mAdapter.getItem(position) as FirstNode
            mAdapter.removeAt(position)
            // A top-level delete drops the comment itself plus its replies, those added and removed
            // here included: replyCount 3 with one added lowers the total by 5.
            this.commentCount -= (firstNode.replyCount + firstNode.addCount - firstNode.reduce + 1)
        } else {
            val firstNode = mAdapter.getItem(parentPosition) as FirstNode
            // reduce counts replies removed here and is subtracted wherever the reply total is
            // derived.
            firstNode.reduce = firstNode.reduce + 1
            mAdapter.setData(parentPosition, firstNode)
            // A sole remaining child is removed at index 0 when its id matches; this cast expects
            // that child to be a reply.
            if (firstNode.childNode.size == 1 && (firstNode.childNode[0] as SecondNode).reply.id == id){
                mAdapter.nodeRemoveData(firstNode, 0)
            }else{
                var index = -1
                // The loop runs to the last child, which is a footer or the last reply. A later
                // match overwrites an earlier one.
                for (i in 0 until firstNode.childNode.size) {
                    if ((firstNode.childNode[i] as? SecondNode)?.reply?.id == id)
                        index = i
                }
                if (index != -1) mAdapter.nodeRemoveData(firstNode, index)
            }
            this.commentCount--
        }
        mBinding.tvCount.text = "共" + NumUtils.numberFilter(this@CommendMessageDialog.commentCount) + "条评论"
    }

    /**
     * 键盘输入
     * @param type Int
     * @param name String
     * @param noteId Int
     * @param replyId Int
     * @param position Int
     */
    private fun showSoft(
        type: Int,
        noteId: Int,
        parentId: Int = 0,
        name: String = "",
        replyId: Int = 0,
        position: Int = 0
    ) {
        // type 1 comments on the note. Any other type is a reply: it records the target's name for
        // createCommentReply and sets the flag for expandChildNode.
        if (type == 1) {
            isCommentSecond = false
            mInputDialog.setHint("说点什么")
        } else {
            isCommentSecond = true
            mInputDialog.setHint("回复:$name")
            parentName = name
        }

        mInputDialog.apply {
            // Input is limited to 200 characters. The send listener is replaced on every open, so
            // it captures this call's ids and position.
            setMaxNumber(200)
            showKeyboard()
            setOnTextSendListener(object : CommentInputDialog.OnTextSendListener {
                override fun onTextSend(message: String) {
                    //处理文本信息
                    if (message.isEmpty()) return
                    // Non-empty text goes to the owner with the same type and position;
                    // createComment and createCommentReply take the resulting comment.
                    onListListener?.comment(type, noteId, message, parentId, replyId, position)
                }
            })
            show()
        }
    }
}
