/*
 * Shows the note list fragment in flContent, built with type 1 and tagged "collect", behind a back
 * button that closes the screen.
 */
package com.lorvozo.doctor.chat.ui.profile

import android.os.Bundle
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ActivityMineCollectBinding
import com.yn.medic.discover.biz.home.fragment.MineNoteFragment

class MineCollectActivity : BaseVBindingActivity<ActivityMineCollectBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.flContent, MineNoteFragment.newInstance(type = 1), "collect")
        // A plain commit, unlike commitAllowingStateLoss, throws an IllegalStateException if it
        // runs after the activity's state has been saved.
        transaction.commit()
    }
}
