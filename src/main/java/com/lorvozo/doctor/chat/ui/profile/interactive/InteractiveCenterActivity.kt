/*
 * Shows the user's fan, follow and like-collect counts, links to the fans, follow and collect
 * lists, and embeds the user's own notes in flContent. The notes fragment is added in
 * initViewEvents with the saved chat number. The counts are requested from
 * MineInteractivePresenter on each resume and written by getMineInteractive, so they refresh after
 * returning from a sub-screen.
 */
package com.lorvozo.doctor.chat.ui.profile.interactive

import android.content.Intent
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.MineCountBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ActivityInteractiveCenterBinding
import com.lorvozo.doctor.chat.mvp.contract.MInteractiveContract
import com.lorvozo.doctor.chat.mvp.presenter.MineInteractivePresenter
import com.lorvozo.doctor.chat.ui.profile.MineCollectActivity
import com.lorvozo.doctor.chat.ui.profile.MineFansActivity
import com.lorvozo.doctor.chat.ui.profile.MineFollowActivity

/**
 * 互动中心：粉丝、关注、获赞与收藏数，进入我的粉丝、我的关注、我的收藏，下面是我的作品
 */
class InteractiveCenterActivity : BaseSupperActivity<MineInteractivePresenter, ActivityInteractiveCenterBinding>(),
    MInteractiveContract.View {

    override fun getBinding() = ActivityInteractiveCenterBinding.inflate(layoutInflater)

    override fun createPresenter() = MineInteractivePresenter(this)

    override fun initViewEvents() {
        mBinding?.apply {
            ibBack.setOnClickListener { finish() }
            llFans.clickWithTrigger { startActivity(Intent(this@InteractiveCenterActivity, MineFansActivity::class.java)) }
            llFollow.clickWithTrigger { startActivity(Intent(this@InteractiveCenterActivity, MineFollowActivity::class.java)) }
            llCollect.clickWithTrigger { startActivity(Intent(this@InteractiveCenterActivity, MineCollectActivity::class.java)) }
        }
        // 我的作品
        supportFragmentManager.beginTransaction()
            .add(R.id.flContent, MineInteractiveFragment.newInstance(SpMMKVUtils.getString("chat_number")), "notes")
            .commit()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.asyncInteractive(SpMMKVUtils.getString("chat_number"))
    }

    override fun getMineInteractive(item: MineCountBean) {
        mBinding?.apply {
            tvFans.text = item.countFans.toString()
            tvFollow.text = item.countFollow.toString()
            // The third label shows the combined like-and-collect count, not collections alone.
            tvCollect.text = item.countLikeCollect.toString()
        }
    }
}
