/*
 * Shows the details of one complaint, loaded by id from the intent. `initViewEvents` sets up a
 * 3-column image grid and then asks the presenter for the complaint. The presenter answers through
 * the `ViewInfo` contract's `getComplaintInfo`, which fills the text fields and the image list.
 * Tapping a thumbnail opens a full-screen image viewer over all of the complaint's images.
 */
package com.yn.medic.home.biz.complaint

import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.core.ext.gone
import com.misanix.common.widget.decoration.GridSpaceItemDecoration
import com.misanix.common.widget.full.FullyGridLayoutManager
import com.misanix.common.widget.viewer.SimpleTransformer
import com.tencent.qcloud.tuikit.tuicallkit.utils.DisplayUtils
import com.yn.medic.home.biz.adapter.ComplaintImageAdapter
import com.yn.medic.home.biz.databinding.ActivityComplaintInfoBinding
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import com.yn.medic.home.biz.mvp.presenter.ComplaintIPresenter
import com.yn.medic.home.biz.view.ComplaintImageLoader

class ComplaintInfoActivity : BaseSupperActivity<ComplaintIPresenter, ActivityComplaintInfoBinding>(), ComplaintContract.ViewInfo {

    /**
     * Created lazily on first use, which happens in `initViewEvents`.
     */
    private val mAdapter: ComplaintImageAdapter by lazy { ComplaintImageAdapter() }

    override fun getBinding(): ActivityComplaintInfoBinding = ActivityComplaintInfoBinding.inflate(layoutInflater)
    override fun createPresenter(): ComplaintIPresenter = ComplaintIPresenter(this)

    override fun initViewEvents() {
        mBinding?.run {
            ibBack.setOnClickListener { finish() }
            // The column count of 3 must match the span count given to the spacing decoration on
            // the next line; 9 dp is converted to pixels for the gap.
            rcvImage.layoutManager = FullyGridLayoutManager(mContext, 3)
            rcvImage.addItemDecoration(GridSpaceItemDecoration(3, DisplayUtils.dip2px(mContext, 9F)))
            rcvImage.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, v, position -> toLook(v, position) }
        // A missing extra makes the presenter receive id 0.
        mPresenter?.asyncInfo(intent.getIntExtra("complaint_id_key", 0))
    }

    private fun toLook(v: View, position: Int) {
        val item = mAdapter.getItem(position)
        // Stores the tapped view under the hash of the item's URL, widened to Long; two items with
        // the same URL share a key.
        SimpleTransformer.put(item.url.hashCode().toLong(), v as ImageView)
        // The viewer opens on the tapped item, with the adapter's whole data list as the pageable
        // set.
        ImageViewerBuilder(
            v.context,
            ComplaintImageLoader(),
            SimpleDataProvider(item, mAdapter.data),
            SimpleTransformer()
        ).show()
    }

    override fun getComplaintInfo(item: ComplaintBean) {
        mBinding?.run {
            tvType.text = item.type
            tvReason.text = item.content
            // `text` keeps the original text, while `content` drops every whitespace character,
            // e.g. "a b\nc" becomes "abc".
            tvReason.content = "\\s".toRegex().replace(item.content, "")
            tvResult.content = "\\s".toRegex().replace(item.options, "")
            tvResultHit.text = item.stateResultHit
            // The visibility of the result container follows whether `options` is empty.
            llContent.gone(item.options.isEmpty())
            // Replaces the adapter's whole list with the complaint's images.
            mAdapter.setList(item.image)
        }
    }
}
