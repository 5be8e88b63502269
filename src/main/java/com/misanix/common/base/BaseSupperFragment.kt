/*
 * Fragment base that inflates the ViewBinding named by the subclass's generic argument. It then
 * runs initView and initData once the view exists. It also answers request callbacks. Loading
 * calls are forwarded to the host activity only when that activity is also an IBaseSupperView.
 * Errors and messages show as short toasts. Login expiry shows a toast and opens the login screen
 * by its route name.
 */
package com.misanix.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.base.viewbinding.ViewBindingUtil
import com.misanix.common.core.network.Response
import com.misanix.common.core.route.ComMonCore
import org.greenrobot.eventbus.EventBus

/**
 * @description: fragment基类 mvp viewBinding
 */
abstract class BaseSupperFragment<VB : ViewBinding> : Fragment(), IBaseSupperView {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var mBinding: VB
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the root view itself.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregister in onDestroyView, so isRegisterEventBus must
        // return the same value at both calls.
        if (isRegisterEventBus()) EventBus.getDefault().register(this)
        initView(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisterEventBus()) EventBus.getDefault().unregister(this)
    }

    /**
     * 是否注册事件分发，默认不注册
     */
    open fun isRegisterEventBus(): Boolean = false

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initData()

    override fun showLoading() {
        (activity as? IBaseSupperView)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? IBaseSupperView)?.hideLoading()
    }

    override fun toLogin() {
        ToastUtils.showShort("登录已过期，请重新登录")
        ComMonCore.startActivity("LoginPhoneActivity")
    }

    override fun onErrorCode(response: Response<*>?) {
        // A null response shows nothing.
        if (response == null) return
        ToastUtils.showShort(response.message)
    }

    override fun showMsg(msg: String) {
        ToastUtils.showShort(msg)
    }
}
