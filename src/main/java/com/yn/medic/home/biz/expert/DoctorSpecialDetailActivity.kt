/*
 * Shows an expert's profile for the IM identifier passed in the intent extra "doctor_im_key".
 * initViewEvents wires the back and message buttons and binds the tab strip to a two-page pager,
 * then uses the identifier to build the intro and content pages, place a standalone intro
 * fragment, start a friend check and request expert details from DoctorSInfoPresenter. The details
 * come back through getExpertInfo, which fills the header. The friend check stores a contact in
 * mContactInfo, and switchFriend reads it on each message tap to open a chat or a friend profile
 * page.
 */
package com.yn.medic.home.biz.expert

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
import com.misanix.common.bean.homebiz.ExpertBean
import com.misanix.common.core.ext.gone
import com.misanix.common.util.NumUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.FriendProfileActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuicontact.presenter.AddMorePresenter
import com.yn.medic.home.biz.databinding.ActivityDoctorSpecialDetailBinding
import com.yn.medic.home.biz.doctor.fragment.DoctorContentFragment
import com.yn.medic.home.biz.expert.fragment.ExpertIntroFragment
import com.yn.medic.home.biz.mvp.contract.DoctorSInfoContract
import com.yn.medic.home.biz.mvp.presenter.DoctorSInfoPresenter

class DoctorSpecialDetailActivity : BaseSupperActivity<DoctorSInfoPresenter, ActivityDoctorSpecialDetailBinding>(),
    DoctorSInfoContract.View {

    private var mDoctorInfo: ExpertBean? = null
    /**
     * The tab titles; their count also sets how many pages the pager keeps alive off screen.
     */
    private val titles = arrayOf("简介", "内容")
    private val fragments = mutableListOf<Fragment>()
    /**
     * Set only by a successful friend check. It stays null while the check is pending, after it
     * fails, or on one's own profile, and switchFriend then shows a toast instead of navigating.
     */
    private var mContactInfo: ContactItemBean? = null
    /**
     * Separate from mPresenter and used only for the friend lookup.
     */
    private val presenter: AddMorePresenter by lazy { AddMorePresenter() }

    /**
     * Built once and reused for the header photo, with the default doctor image shown while
     * loading and on a failed load.
     */
    private val requestOptions: RequestOptions by lazy {
        RequestOptions().centerCrop()
            .placeholder(com.yn.medic.home.biz.R.mipmap.ic_doctor_default)
            .error(com.yn.medic.home.biz.R.mipmap.ic_doctor_default)
    }

    override fun getBinding(): ActivityDoctorSpecialDetailBinding {
        return ActivityDoctorSpecialDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DoctorSInfoPresenter {
        return DoctorSInfoPresenter(this)
    }

    override fun initViewEvents() {
        mBinding?.run {
            ibBack.setOnClickListener {
                finish()
            }
            tvMessage.setOnClickListener {
                switchFriend()
            }
            // With two titles the limit is 2, so neither page is destroyed when the user swipes
            // between them.
            mViewPager.offscreenPageLimit = titles.size
            mTabLayout.setViewPager(mViewPager, titles, this@DoctorSpecialDetailActivity, fragments)
            mTabLayout.setOnTabSelectListener(mOnTabSelectListener)
        }
        // Without this extra nothing is loaded: the header stays empty and the message button only
        // shows the toast.
        val im = intent.getStringExtra("doctor_im_key")
        im?.let {
            fragments.add(ExpertIntroFragment.newInstance(it))
            fragments.add(DoctorContentFragment.newInstance(it))
            doctorExpertIntroduce(it)
            mPresenter?.asyncExpertInfo(it)
        }
    }

    /**
     * Adds its own intro fragment instance to flIntroduce, tagged with the class name, apart from
     * the one in the pager. commit() runs the transaction later, not immediately.
     */
    private fun doctorExpertIntroduce(imNumber: String) {
        checkFriend(imNumber)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            com.yn.medic.home.biz.R.id.flIntroduce,
            ExpertIntroFragment.newInstance(imNumber),
            ExpertIntroFragment::class.java.getName()
        )
        transaction.commit()
    }

    /**
     * Called by DoctorSInfoPresenter after asyncExpertInfo and stores the bean before filling the
     * header views.
     */
    override fun getExpertInfo(item: ExpertBean) {
        mDoctorInfo = item
        mBinding?.run {
            tvName.text = item.name
            tvAccount.text = "小信号：${item.imNumber}"
            tvContent.setContent(item.intro)
            // The space before each suffix is where setDoctorInfoBoldStyle splits the number from
            // the label.
            var countLabel = NumUtils.numberFilter(item.fanscount).plus(" 粉丝")
            setDoctorInfoBoldStyle(countLabel, tvFans)
            countLabel = NumUtils.numberFilter(item.likecount).plus(" 获赞")
            setDoctorInfoBoldStyle(countLabel, tvPraise)
            Glide.with(ivPhoto)
                .load(item.photo)
                .apply(requestOptions)
                .into(ivPhoto)
        }
    }

    private fun checkFriend(imNumber: String) {
        // No message button on one's own profile
        if (imNumber == V2TIMManager.getInstance().loginUser) {
            mBinding?.tvMessage?.gone()
            return
        }
        // On success the contact is kept and the button reads "send message" or "add friend".
        // Errors are ignored, so mContactInfo stays null.
        presenter.checkFriend(imNumber, object : IUIKitCallback<ContactItemBean>() {
            override fun onSuccess(data: ContactItemBean) {
                mContactInfo = data
                mBinding?.tvMessage?.text = if (data.isFriend) "发消息" else "添加好友"
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }

        })
    }

    /**
     * Friends go straight to a chat. Anyone else gets the friend profile page, which receives the
     * contact as the serializable "content" extra.
     */
    private fun switchFriend() {
        val obj = mContactInfo
        if (obj == null) {
            ToastUtils.showShort("该账号暂不支持添加")
            return
        }
        if (obj.isFriend) {
            ContactStartChatUtils.startChatActivity(obj.id, obj.nickName)
        } else {
            val bundle = bundleOf()
            bundle.putSerializable("content", obj)
            val intent = Intent(this, FriendProfileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Bolds the text before the last space and sets it to 15dp. If the text were "123 粉丝", the
     * last space is at index 3, so characters 0–3 are styled and the label keeps the view's own
     * style.
     */
    private fun setDoctorInfoBoldStyle(
        text: String,
        tv: AppCompatTextView
    ) {
        val style = SpannableString(text)
        val substring = text.substring(0, text.lastIndexOf(" "))
        style.setSpan(StyleSpan(Typeface.BOLD), 0, substring.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        style.setSpan(AbsoluteSizeSpan(15, true), 0, substring.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tv.text = style
    }

    /**
     * Moves the pager to a tapped tab. Tapping the current tab again does nothing.
     */
    private val mOnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            mBinding?.mViewPager?.currentItem = position
        }

        override fun onTabReselect(position: Int) {

        }
    }
}
