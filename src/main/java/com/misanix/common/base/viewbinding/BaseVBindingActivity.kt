/*
 * Abstract base activity that builds its binding through ViewBindingUtil instead of through a
 * getter the subclass overrides. When the activity is recreated from saved state, onCreate first
 * starts the splash route and calls finish. It then runs initBeforeData, super.onCreate, the
 * portrait lock, binding inflation, initView and initData in that order, and only then listens for
 * network changes. onDestroy cancels toasts and removes the network listener. Permission and
 * activity results go to EasyPermissionHelper, and a lazily built loading dialog backs showLoading
 * and hideLoading.
 */
package com.misanix.common.base.viewbinding

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.core.route.ComMonCore
import com.misanix.common.widget.LoadingDialog
import com.zyq.easypermission.EasyPermissionHelper

/**
 * Desc: activity 基类
 */
abstract class BaseVBindingActivity<VB : ViewBinding> : AppCompatActivity(),
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Assigned in onCreate just before initView; reading it before then throws, which
     * initializeBinding lets callers test first.
     */
    lateinit var mBinding: VB
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    /**
     * 获取 ConfigurationContext，避免系统字体大小导致UI混乱问题
     */
    private fun getConfigurationContext(context: Context): Context {
        val configuration = context.resources.configuration
        configuration.fontScale = 1.0f // 重置字体大小
        return context.createConfigurationContext(configuration)
    }

    /**
     * 重写 attachBaseContext 方法，使字体大小不随系统设置变化
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // A non-null bundle means the activity is being recreated. finish does not end onCreate,
        // so the binding, initView and initData still run on this instance.
        if (savedInstanceState != null) {
            //重启app处理
            ComMonCore.startActivity("SplashActivity")
            finish()
        }
        initBeforeData()
        super.onCreate(savedInstanceState)
        //强制竖屏，不需要的删掉
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Inflated by ViewBindingUtil with this activity's layoutInflater.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(mBinding.root)
        initView(savedInstanceState)
        initData()
        // Registered after initData; onDestroy removes it only if it is still registered.
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtils.cancel()
        if (NetworkUtils.isRegisteredNetworkStatusChangedListener(this)) NetworkUtils.unregisterNetworkStatusChangedListener(
            this
        )
    }

    /**
     * True only once onCreate has assigned mBinding.
     */
    fun initializeBinding(): Boolean {
        return ::mBinding.isInitialized
    }
    /**
     * Runs before super.onCreate, so neither the binding nor the content view exists yet.
     */
    open fun initBeforeData() {}

    /**
     * 初始化控件
     */

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissionHelper.getInstance()
            .onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EasyPermissionHelper.getInstance()
            .onActivityResult(requestCode, resultCode, data)
    }

    override fun onDisconnected() {
        ToastUtils.showShort("网络链接已断开，请链接网络")
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        ToastUtils.showShort("已链接上网络")
    }

    /**
     * Updates the text of the single lazy dialog before each show.
     */
    open fun showLoading(hint: String = "加载中...") {
        mLoadingDialog.setMsg(hint)
        mLoadingDialog.show()
    }


    open fun hideLoading() {
        // Guarded, so calling it when nothing is showing does nothing.
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
}
