/*
 * Shows a doctor's profile screen with an intro tab and a content tab. The "doctor_im_key" extra
 * from the launching intent drives the tab fragments, a friendship lookup through the chat kit's
 * AddMorePresenter, and a profile request through FamousDoctorPresenter, which reports back via
 * getDoctorInfo. The friendship result is stored in mContactInfo and sets the label of the message
 * button. Tapping that button later reads mContactInfo to open either a chat or the friend profile
 * page.
 */
package com.yn.medic.discover.biz.doctor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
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
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.core.ext.gone
import com.misanix.common.util.NumUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.databinding.ActivityFamousDoctorDetailBinding
import com.yn.medic.discover.biz.doctor.fragment.FamousDoctorContentFragment
import com.yn.medic.discover.biz.doctor.fragment.FamousDoctorIntroFragment
import com.yn.medic.discover.biz.mvp.contract.FamousDoctorContract
import com.yn.medic.discover.biz.mvp.presenter.FamousDoctorPresenter
import java.util.ArrayList

/**
 *Desc     名医详情
 */
class FamousDoctorDetailActivity :
    BaseSupperActivity<FamousDoctorPresenter, ActivityFamousDoctorDetailBinding>(),
    FamousDoctorContract.View {

    /**
     * The chat kit's presenter, used here only for the friendship lookup in checkFriend; lazy, so
     * it is built on first use.
     */
    private val presenter by lazy {
        AddMorePresenter()
    }

    private val requestOptions by lazy {
        RequestOptions().centerCrop().circleCrop()
            .error(R.drawable.discover_ic_doctor_default_photo)
            .placeholder(R.drawable.discover_ic_doctor_default_photo)
    }

    /**
     * Tab labels for the intro and content pages, in the same order as the fragments added in
     * initViewEvents.
     */
    private val titles = arrayOf("简介", "内容")
    private val fragments = ArrayList<Fragment>()
    private var mDoctorInfo: NoteDoctorBean? = null
    /**
     * Stays null until checkFriend's success callback runs, and while it is null switchFriend only
     * shows a toast.
     */
    private var mContactInfo: ContactItemBean? = null
    private var callTel: String = ""

    override fun getBinding(): ActivityFamousDoctorDetailBinding {
        return ActivityFamousDoctorDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): FamousDoctorPresenter {
        return FamousDoctorPresenter(this)
    }

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener {
                finish()
            }
            tvMessage.setOnClickListener {
                switchFriend()
            }
            // With two titles the limit is 2, so both pages stay loaded when the user switches
            // tabs.
            mViewPager.offscreenPageLimit = titles.size
            mTabLayout.setViewPager(mViewPager, titles, this@FamousDoctorDetailActivity, fragments)
            mTabLayout.setOnTabSelectListener(mOnTabSelectListener)
        }

        // If the extra is absent, no fragments are added and neither the friendship check nor the
        // profile request is made.
        val doctorImNumber = intent.getStringExtra("doctor_im_key")
        doctorImNumber?.let {
            fragments.add(FamousDoctorIntroFragment.newInstance(doctorImNumber))
            fragments.add(FamousDoctorContentFragment.newInstance(doctorImNumber))
            checkFriend(it)
            mPresenter?.asyncDoctorInfo(it)
        }
    }

    /**
     * Left empty, so a failed profile request leaves the header views as they were.
     */
    override fun onFailData() {

    }

    @SuppressLint("SetTextI18n")
    override fun getDoctorInfo(item: NoteDoctorBean) {
        mDoctorInfo = item
        callTel = item.phone
        mBinding?.apply {
            tvName.text = item.name
            tvMessage.gone(item.imNumber == V2TIMManager.getInstance().loginUser)
            tvAccount.text = "小信号：${item.imNumber}"
            tvContent.setContent(item.intro)
            // For example, a fanscount formatted as "1.2w" gives "1.2w 粉丝", and only the number
            // part is styled.
            setDoctorInfoBoldStyle("${NumUtils.numberFilter(item.fanscount)} 粉丝", tvFans)
            setDoctorInfoBoldStyle("${NumUtils.numberFilter(item.likecount)} 获赞", tvPraise)
            Glide
                .with(ivPhoto)
                .load(item.photo)
                .apply(requestOptions)
                .into(ivPhoto)
        }

    }

    /**
     * When the key is the logged-in user, the button is hidden and no lookup runs, so mContactInfo
     * stays null.
     */
    private fun checkFriend(doctorImNumber: String) {
        if (doctorImNumber == V2TIMManager.getInstance().loginUser) {
            mBinding?.tvMessage?.gone()
        } else {
            val checkFriendShipResult: (ContactItemBean) -> Unit = { bean ->
                mContactInfo = bean
                mBinding?.tvMessage?.text = if (bean.isFriend) "发消息" else "添加好友"
            }
            // Only onSuccess is overridden, so on failure the label and mContactInfo keep their
            // previous values.
            presenter.checkFriend(doctorImNumber, object : IUIKitCallback<ContactItemBean>() {
                override fun onSuccess(data: ContactItemBean) {
                    checkFriendShipResult(data)
                }
            })
        }
    }

    /**
     * 跳转到添加好友/发消息页面
     */
    private fun switchFriend() {
        mContactInfo?.let { bean ->
            if (bean.isFriend)
                // An existing friend goes straight to a chat, keyed by the contact's id and shown
                // with their nickname.
                ContactStartChatUtils.startChatActivity(bean.id, bean.nickName)
            else {
                // A non-friend is passed as a serializable "content" extra to the chat kit's
                // profile page, where adding the friend happens.
                val bundle = bundleOf()
                bundle.putSerializable("content", bean)
                val intent = Intent(this, FriendProfileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } ?: ToastUtils.showShort("该账号暂不支持添加")
    }

    /**
     * Splits on the last space: for "128 获赞", index is 3, so "128" gets bold 15dp text and the
     * label keeps the view's default style.
     */
    private fun setDoctorInfoBoldStyle(text: String, tv: AppCompatTextView) {
        val style1 = SpannableString(text)
        val index = text.lastIndexOf(" ")
        style1.setSpan(StyleSpan(Typeface.BOLD), 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style1.setSpan(AbsoluteSizeSpan(15, true), 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tv.text = style1
    }

    /**
     * Tab taps move the ViewPager to the same position; reselecting a tab does nothing.
     */
    private val mOnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            mBinding?.mViewPager?.currentItem = position
        }

        override fun onTabReselect(position: Int) {

        }
    }
}
