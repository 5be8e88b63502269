// Stand-in for XBanner (com.stx.xhb.androidx, not served): a pager of pages inflated from the given layout, loaded and clicked through the app's callbacks.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any, view: View, position: Int)
    }

    /**
     * Nothing turns the pages on its own, there is no endless looping and no page indicator.
     * XBanner auto-plays and loops by default.
     */
    private val pager = ViewPager2(context)
    private val placeholder = ImageView(context)
    private var layoutResId = 0
    private var models: List<Any> = emptyList()
    private var adapter: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(placeholder, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = models.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val model = models[position]
                adapter?.loadBanner(this@XBanner, model, holder.itemView, position)
                holder.itemView.setOnClickListener { clickListener?.onItemClick(this@XBanner, model, it, position) }
            }
        }
    }

    /** Shown while the banner has no pages. */
    fun setBannerPlaceholderImg(res: Int, scaleType: ImageView.ScaleType) {
        placeholder.setImageResource(res)
        placeholder.scaleType = scaleType
    }

    fun setBannerData(layoutResId: Int, models: List<Any>) {
        this.layoutResId = layoutResId
        this.models = models
        placeholder.visibility = if (models.isEmpty()) View.VISIBLE else View.GONE
        pager.adapter?.notifyDataSetChanged()
    }

    fun loadImage(adapter: XBannerAdapter) {
        this.adapter = adapter
        pager.adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    fun setBannerCurrentItem(position: Int) {
        pager.setCurrentItem(position, false)
    }

    val currentItem: Int get() = pager.currentItem
}
