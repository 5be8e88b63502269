/*
 * Shows a doctor's profile screen for the IM identifier passed in the "doctor_im_key" intent
 * extra. initViewEvents binds the tabs to the view pager, adds intro and content fragments for
 * that identifier, starts a friendship lookup and asks DoctorInfoPresenter for details, which come
 * back through getDoctorInfo to fill the header. The friendship result is kept in mContactInfo and
 * drives both the message button's label and what tapping it does in switchFriend.
 */
package com.yn.medic.home.biz.doctor

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.listener.OnTabSelectListener
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.misanix.common.core.ext.gone
import com.misanix.common.util.NumUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter
import com.yn.medic.home.biz.R
import com.yn.medic.home.biz.databinding.ActivityDoctorDetailBinding
import com.yn.medic.home.biz.doctor.fragment.DoctorContentFragment
import com.yn.medic.home.biz.doctor.fragment.DoctorIntroFragment
import com.yn.medic.home.biz.mvp.contract.DoctorInfoContract
import com.yn.medic.home.biz.mvp.presenter.DoctorInfoPresenter

class DoctorDetailActivity : BaseSupperActivity<DoctorInfoPresenter, ActivityDoctorDetailBinding>(), DoctorInfoContract.View {
    private val titles = arrayOf("简介", "内容")
    private val fragments = mutableListOf<Fragment>()
    private var mContactInfo: ContactItemBean? = null
    private var mDoctorInfo: DoctorDetailBean? = null
    /**
     * Separate from mPresenter; in this class it is used only for the friendship lookup in
     * checkFriend.
     */
    private val presenter by lazy { AddMorePresenter() }

    /**
     * Avatar style: cropped to a circle, with the default header image shown while loading and on
     * failure.
     */
    private val requestOptions by lazy {
        RequestOptions()
            .disallowHardwareConfig()
            .centerCrop()
            .placeholder(R.mipmap.ic_default_header)
            .error(R.mipmap.ic_default_header)
            .circleCrop()

    }

    override fun createPresenter(): DoctorInfoPresenter {
        return DoctorInfoPresenter(this)
    }
    override fun getBinding(): ActivityDoctorDetailBinding {
        return ActivityDoctorDetailBinding.inflate(layoutInflater)
    }

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            tvMessage.setOnClickListener { switchFriend() }
            // Using the title count (two) keeps both pages alive, so switching tabs does not
            // recreate either fragment.
            mViewPager.offscreenPageLimit = titles.size
            mTabLayout.setViewPager(mViewPager, titles, this@DoctorDetailActivity, fragments)
            mTabLayout.setOnTabSelectListener(mOnTabSelectListener)
        }

         // Without the extra, no fragments are added and no lookup or request runs, so
         // mContactInfo stays null and the message button only shows the toast.
         intent.getStringExtra("doctor_im_key")?.let {
             fragments.add(DoctorIntroFragment.newInstance(it))
             fragments.add(DoctorContentFragment.newInstance(it))

             checkFriend(it)
             mPresenter?.asyncDoctorInfo(it)
         }
    }

    override fun getDoctorInfo(item: DoctorDetailBean) {
        mDoctorInfo = item
        mBinding?.apply {
            tvName.text = item.name
            // The account number is shown after a fixed label prefix.
            tvAccount.text = "小信号：${item.imNumber}"
            tvContent.setContent(item.intro)
            // Counts pass through NumUtils.numberFilter before the label is appended after a
            // space, which setDoctorInfoBoldStyle relies on.
            setDoctorInfoBoldStyle("${NumUtils.numberFilter(item.fanscount)} 粉丝", tvFans)
            setDoctorInfoBoldStyle("${NumUtils.numberFilter(item.likecount)} 获赞", tvPraise)

            Glide.with(ivPhoto).load(item.photo).apply(requestOptions).into(ivPhoto)
        }
    }

    /**
     * A failed load leaves the header views as they were.
     */
    override fun onFailData() {
    }

    private val mOnTabSelectListener: OnTabSelectListener = object : OnTabSelectListener {
        // Tapping a tab moves the pager to the same index; the titles and fragments share one
        // order.
        override fun onTabSelect(position: Int) {
            mBinding?.mViewPager?.setCurrentItem(position)
        }

        override fun onTabReselect(position: Int) {

        }
    }

    private fun checkFriend(imNumber: String) {
        // Viewing one's own profile hides the message button instead of checking friendship.
        if (imNumber == V2TIMManager.getInstance().loginUser) {
            mBinding?.tvMessage?.gone()
        } else {
            val result: (ContactItemBean) -> Unit = { contact ->
                mContactInfo = contact
                mBinding?.tvMessage?.text = if (contact.isFriend) { "发消息" } else { "添加好友" }
            }
            // Forwards the friendship lookup result to the handler above
            presenter.checkFriend(imNumber, object : IUIKitCallback<ContactItemBean>() {
                override fun onSuccess(data: ContactItemBean?) {
                    // A null result is ignored, so mContactInfo stays null and a tap shows the
                    // unsupported toast.
                    data?.let(result)
                }
            })
        }
    }

    /**
     * A friend opens a chat by id and nickname; a non-friend opens FriendProfileActivity with the
     * contact serialized under "content"; with no contact yet, only a toast appears.
     */
    private fun switchFriend() {
        mContactInfo?.also {
            if (it.isFriend) {
                ContactStartChatUtils.startChatActivity(it.id, it.nickName)
            } else {
                val bundle = bundleOf()
                bundle.putSerializable("content", it)
                val intent = Intent(this, FriendProfileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } ?: run { ToastUtils.showShort("该账号暂不支持添加") }
    }

    /**
     * Bolds and enlarges everything before the last space. For "120 粉丝", lastIndex is 3, so only
     * "120" gets both spans. Both callers insert a space, so lastIndex is never -1.
     */
    private fun setDoctorInfoBoldStyle(text: String, tv: AppCompatTextView) {
        val str = SpannableString(text)
        val lastIndex = text.lastIndexOf(" ")
        str.setSpan(StyleSpan(Typeface.BOLD), 0, lastIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The second argument makes the 15 a dip value, not pixels.
        str.setSpan(AbsoluteSizeSpan(15, true), 0, lastIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tv.text = str
    }
}
