/*
 * Abstract base activity for presenter-based screens with a view binding; it pins the font scale
 * to 1 and the orientation to portrait. onCreate first runs initBeforeViews, then super.onCreate.
 * It then sets the content view from getBinding, creates the presenter, registers with EventBus if
 * asked, listens for network changes and calls initViewEvents last. onDestroy undoes these steps
 * and drops the binding. The IBaseSupperView callbacks show messages, error responses, loading
 * state and login expiry as toasts, a lazily built dialog or a route to the login screen.
 */
package com.misanix.common.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.core.network.Response
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.widget.LoadingDialog
import com.zyq.easypermission.EasyPermissionHelper
import org.greenrobot.eventbus.EventBus

/**
 * @description: activity基类 mvp viewBinding
 */
abstract class BaseSupperActivity<P : BaseSupperPresenter<*>, T : ViewBinding> : AppCompatActivity(),
    IBaseSupperView, NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Null when getBinding returns null, and set back to null in onDestroy after super.onDestroy
     * has run.
     */
    var mBinding: T? = null
        protected set
    /**
     * Null when createPresenter returns null; onDestroy calls detachView only on a non-null
     * presenter.
     */
    var mPresenter: P? = null
        protected set
    protected lateinit var mContext: Context
    /**
     * Built on first use, so a screen that never shows loading never creates the dialog.
     */
    private val mLoadingDialog by lazy { LoadingDialog(this) }


    /**
     * 获取 ConfigurationContext，避免系统字体大小导致UI混乱问题
     */
    private fun getConfigurationContext(context: Context): Context {
        val configuration = context.resources.configuration
        // This changes the configuration object read from the resources, then builds a new context
        // from it; a scale of 1.0 keeps sp sizes from following the system font size.
        configuration.fontScale = 1.0f // 重置字体大小
        return context.createConfigurationContext(configuration)
    }

    /**
     * 重写 attachBaseContext 方法，使字体大小不随系统设置变化
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /**
     * 在即将开始创建控件前的准备，比如界面拦截跳转，或者界面初始化属性配置等
     *
     * @param savedInstanceState
     */
    protected open fun initBeforeViews(savedInstanceState: Bundle?) {
        // Called from onCreate before super.onCreate, so these window flags and the portrait lock
        // are in place before any view is inflated; overrides lose them unless they call super.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initBeforeViews(savedInstanceState)
        super.onCreate(savedInstanceState)
        mBinding = getBinding()
        // When getBinding returns null, this class sets no content view at all.
        if (mBinding != null) {
            setContentView(mBinding!!.root)
        }
        mPresenter = createPresenter()
        // mContext is assigned only after createPresenter, so reading it inside createPresenter
        // throws because it is lateinit.
        mContext = this
        /**
         * 注册事件总线
         */
        if (isRegisterEventBus()) {
            // Registration here and removal in onDestroy both ask isRegisterEventBus, so its
            // answer must stay the same for the activity's lifetime.
            EventBus.getDefault().register(this)
        }
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // Runs last, once the binding, presenter and listeners are all in place.
        initViewEvents()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // Removes the listener only if it is still registered.
        if (NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) {
            NetworkUtils.unregisterNetworkStatusChangedListener(this)
        }
        ToastUtils.cancel()
        mBinding = null
    }

    override fun onDisconnected() {
        ToastUtils.showShort("网络链接已断开，请链接网络")
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        ToastUtils.showShort("已链接上网络")
    }

    override fun showMsg(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun onErrorCode(response: Response<*>?) {
        // A null response shows nothing.
        if (response == null) {
            return
        }
        ToastUtils.showShort(response.message)
    }

    override fun showLoading() {
        // Posted to the UI thread, so a presenter may call this from a background thread.
        this.runOnUiThread { showLoadingDialog("加载中...") }
    }

    override fun hideLoading() {
        this.runOnUiThread { closeLoadingDialog() }
    }

    override fun toLogin() {
        ToastUtils.showShort("登录已过期，请重新登录")
        // Opens the login screen by route name; this activity is not finished here.
        ComMonCore.startActivity("LoginPhoneActivity")
    }

    /**
     * @param color 设置导航栏相关颜色
     */
    open fun setNavBarColor(window: Window, @ColorInt color: Int) {
        window.navigationBarColor = color
    }

    /**
     * 隐藏状态栏
     */
    open fun hideStatusBar() {
        // On JELLY_BEAN and later, the system UI flags replace any other flags already on the
        // decor view; earlier versions use the window fullscreen flag.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    /**
     * 是否注册事件分发
     *
     * @return 只有返回true时候才会注册和解除注册事件,默认不注册
     */
    protected open fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * 获取ViewBinding
     *
     * @return
     */
    protected abstract fun getBinding(): T?

    /**
     * 创建主持器
     *
     * @return
     */
    protected abstract fun createPresenter(): P?

    /**
     * activity初始化控件事件处理
     */
    protected abstract fun initViewEvents()


    /**
     * 显示进度弹框
     *
     * @param msg 显示信息
     */
    open fun showLoadingDialog(msg: String = "") {
        // Updates the text of the single lazy dialog before each show.
        mLoadingDialog.setMsg(msg)
        mLoadingDialog.show()

    }

    /**
     * 隐藏进度弹框
     */
    open fun closeLoadingDialog() {
        // Dismisses only when showing, so repeated calls do nothing.
        if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result reaches EasyPermissionHelper after the framework has handled it.
        EasyPermissionHelper.getInstance()
            .onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on as well, whatever its request code.
        EasyPermissionHelper.getInstance()
            .onActivityResult(requestCode, resultCode, data)
    }

}
