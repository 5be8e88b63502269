/*
 * Replaces the contact search with a server lookup. In friend mode the typed ID is normalized and
 * sent to FriendPresenter, whose reply is fed into the inherited group search. In group mode the
 * ID is searched directly.
 */
package com.lorvozo.doctor.chat.ui.component.friend

import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.bean.query.QueryFriendBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.FriendContract
import com.lorvozo.doctor.chat.mvp.presenter.FriendPresenter
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.AddMoreActivity

class AddMoreExtActivity : AddMoreActivity(), FriendContract.View {
    private val mPresenter by lazy { FriendPresenter(this) }

    override fun searchFriend() {
        // Uppercases the input, trims it and removes all whitespace, so " ab 1 2 " becomes "AB12".
        var roomId = searchEdit.text.toString().uppercase()
        roomId = roomId.trim().replace("\\s".toRegex(), "")
        if (mIsGroup) {
            searchGroup(roomId)
            return
        }
        // The reply arrives through querySuccess or queryFail.
        mPresenter.asyncFriends(roomId)
    }

    override fun queryFail(message: String) {
        ToastUtils.showShort(message)
    }

    override fun querySuccess(queryFriendBean: QueryFriendBean) {
        // An empty result still runs the search, with an empty ID. Otherwise only the first row is
        // used, and it must be a String or the cast throws.
        if (queryFriendBean.rows.isEmpty()){
            searchGroup("")
        }else{
            searchGroup(queryFriendBean.rows[0] as String)
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun toLogin() {
    }

    override fun onErrorCode(response: Response<*>?) {
    }

    override fun showMsg(msg: String?) {
    }


}
