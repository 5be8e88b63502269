/*
 * Shows a notice row: a fixed title whose first two characters are coloured, and a MarqueeView
 * that cycles through the titles of item.rows. The adapter keeps the most recently bound
 * MarqueeView in a field. This lets setNewNoticeData refresh it from outside and lets detach stop
 * its flipping; if several rows are bound, only the last one is tracked. Marquee taps report the
 * row at the tapped index to OnNoticeItemClickListener.
 */
package com.yn.medic.home.biz.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misanix.common.bean.homebiz.NoticeBean
import com.sunfusheng.marqueeview.MarqueeView
import com.yn.medic.home.biz.R

class HomeNoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice_home) {
    private var mOnNoticeItemClickListener: OnNoticeItemClickListener? = null
    /**
     * Overwritten on every convert, so it points at the marquee of the last bound holder.
     */
    private var marqueeView: MarqueeView<String>? = null

    fun setOnNoticeItemClickListener(listener: OnNoticeItemClickListener) {
        mOnNoticeItemClickListener = listener
    }

    init {
        addChildClickViewIds(R.id.ivNotice)
    }

    // 设置第n1...n2消息
    fun setNewNoticeData(item: NoticeBean) {
        // Null or empty rows return early, leaving whatever list the marquee showed before.
        if (item.rows.isNullOrEmpty()) return
        val listData = mutableListOf<String>()
        item.rows.forEach { listData.add(it.title) }
        marqueeView?.startWithList(listData)
        // With a single title the marquee is started and then stopped at once, so the only entry
        // stays still.
        if (listData.size == 1){
            marqueeView?.stopFlipping()
        }
    }

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        // 标题前两个字高亮
        val textView: AppCompatTextView = holder.getView(R.id.tvTitle)
        val s = SpannableString(textView.text.toString())
        val textColor = ContextCompat.getColor(textView.context, R.color.c00CDAC)
        // The span covers indices 0 to 2, so the layout's title text needs at least two
        // characters. The text is rebuilt from the view's current text on each bind.
        s.setSpan(ForegroundColorSpan(textColor), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = s

        // 第n1...n2消息
        marqueeView = holder.getView(R.id.tvNotice)
        marqueeView?.let {
            setNewNoticeData(item)
            // position indexes item.rows directly; listData was filled in the same order, so the
            // tapped title and the reported row match.
            it.setOnItemClickListener { position, _ ->
                mOnNoticeItemClickListener?.onItemNotice(item.rows[position])
            }
        }
    }

    interface OnNoticeItemClickListener {
        fun onItemNotice(item: NoticeBean)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops the tracked marquee, which is the last bound one and not necessarily the one in
        // the detaching holder.
        marqueeView?.stopFlipping()
    }
}
