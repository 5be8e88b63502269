/*
 * Renders one hospital header card per HospitalBean: the photo, an expandable introduction, the
 * name, level and distance or address, plus several action buttons. Complaint, health, cloud and
 * drug-QR taps go through the adapter's child-click mechanism registered in init. Feature, honor,
 * info, call and location taps go to an OnItemHomeHospitalListener, and those taps do nothing
 * until one is set. The drug QR, its divider and the phone icon are hidden when the logged-in IM
 * user equals a fixed account name.
 */
package com.yn.medic.home.biz.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.route.ComMonCore
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMManager
import com.yn.medic.home.biz.R

class HomeHeaderAdapter : BaseQuickAdapter<HospitalBean, BaseViewHolder>(R.layout.item_hospital_header) {
    /**
     * The listener is read at click time through a safe call, so it can be set any time before a
     * tap.
     */
    private var mOnItemHomeHospitalListener: OnItemHomeHospitalListener? = null

    init {
        // Clicks on these ids reach the adapter's item-child click listener, not
        // OnItemHomeHospitalListener.
        addChildClickViewIds(R.id.tvComplaint, R.id.tvUHealth, R.id.tvCloud, R.id.tvDrugQ)
    }

    override fun convert(holder: BaseViewHolder, item: HospitalBean) {
        //photo
        holder.getView<RoundedImageView>(R.id.ivPhoto).let {
            // The photo uses the shared photoOptions for its placeholder, error and fallback
            // images.
            Glide.with(it).load(item.thumbimg).apply(photoOptions).into(it)
            // The whole bean is passed as a Parcelable together with its IM number, and the screen
            // is started through ComMonCore by its route name.
            it.clickWithTrigger {
                val bundle = bundleOf()
                bundle.putString("doctor_im_key", item.imNumber)
                bundle.putParcelable("hospital_info_key", item)
                ComMonCore.startActivity("HospitalDetailActivity", bundle)
            }
        }

        holder.getView<ExpandableTextView>(R.id.tvIntroduce).let {
            val intro: CharSequence = "[医院简介：](医院简介：)" + item.intro
            // Every whitespace character is removed, including spaces and newlines inside the
            // intro itself, so "A B\nC" becomes "ABC".
            val noSpaceStr  = Regex("\\s").replace(intro, "")
            it.setContent(noSpaceStr)
        }

        // isPhoneState queries the IM SDK once per setGone call, three times per bind. A
        // distanceFormat() result of "0m" shows only the address; anything else gives
        // "距离<distance> | <address>". openComplaint false hides the complaint button.
        holder.setText(R.id.tvTitle, item.name)
            .setText(R.id.tvLevel, item.hierarchy)
            .setGone(R.id.tvDrugQ, isPhoneState())    // 药品的二维码和行政电话一起显示
            .setGone(R.id.vLine, isPhoneState())    // 药品的二维码和行政电话一起显示
            .setGone(R.id.ivPhone, isPhoneState())    // 药品的二维码和行政电话一起显示
            .setGone(R.id.tvComplaint, !item.openComplaint)
            .setText(R.id.tvDistance, if (item.distanceFormat() == "0m") item.address else "距离${item.distanceFormat()} | ${item.address}")
            .apply {
                // 特色科室
                getView<AppCompatTextView>(R.id.tvFeature).clickWithTrigger {
                    // Click handlers are replaced on each bind, so a recycled holder always
                    // reports its current item. The name argument is the tapped view's current
                    // text.
                    this@HomeHeaderAdapter.mOnItemHomeHospitalListener?.onHospitalFeature(item, it.text.toString())
                }
                // 资质荣誉
                getView<AppCompatTextView>(R.id.tvHonor).clickWithTrigger {
                    this@HomeHeaderAdapter.mOnItemHomeHospitalListener?.onHospitalHonor(item, it.text.toString())
                }
                // 更多资讯
                getView<AppCompatTextView>(R.id.tvHospital).clickWithTrigger {
                    this@HomeHeaderAdapter.mOnItemHomeHospitalListener?.onHospitalInfo(item, it.text.toString())
                }
                // call
                getView<AppCompatImageView>(R.id.ivPhone).clickWithTrigger {
                    this@HomeHeaderAdapter.mOnItemHomeHospitalListener?.onHospitalCall(item)
                }
                // location
                getView<AppCompatImageView>(R.id.ivLocation).clickWithTrigger {
                    this@HomeHeaderAdapter.mOnItemHomeHospitalListener?.onHospitalLocation(item)
                }
            }
    }

    /**
     * Created lazily on first bind and shared by every row, using the common module's launcher
     * icon for all three fallback states.
     */
    private val photoOptions by lazy {
        RequestOptions().placeholder(com.misanix.common.R.mipmap.ic_launcher)
            .error(com.misanix.common.R.mipmap.ic_launcher)
            .fallback(com.misanix.common.R.mipmap.ic_launcher)
    }

    // 判断电话状态
    private fun isPhoneState() = V2TIMManager.getInstance().loginUser == "example_user"

    /**
     * Holds one listener only; a later call replaces the earlier one.
     */
    fun setOnItemHomeHospitalListener(listener: OnItemHomeHospitalListener) {
        this.mOnItemHomeHospitalListener = listener
    }

    /**
     * For the feature, honor and info callbacks, name carries the label text of the tapped view.
     */
    interface OnItemHomeHospitalListener {
        fun onHospitalFeature(item: HospitalBean, name: String)
        fun onHospitalHonor(item: HospitalBean, name: String)
        fun onHospitalInfo(item: HospitalBean, name: String)
        fun onHospitalCall(item: HospitalBean)
        fun onHospitalLocation(item: HospitalBean)
    }
}
