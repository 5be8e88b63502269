/*
 * Fragment base that inflates the subclass's ViewBinding through ViewBindingUtil, then calls
 * initView and initData in onViewCreated. It does the same as BaseSupperFragment, but without
 * request or EventBus handling.
 */
package com.misanix.common.base.viewbinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Desc: fragment 基类 viewBinding
 */
abstract class BaseVBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the root view.
        mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
