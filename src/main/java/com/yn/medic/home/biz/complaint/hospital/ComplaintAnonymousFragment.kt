/*
 * Lets the user file an anonymous complaint: choose one type from a list the presenter loads,
 * write text, and attach up to nine gallery images if wanted. toSubmit checks the type, then the
 * text. Without images it passes them straight to the presenter. With images it first uploads each
 * file through the OSS client and passes the returned media list instead. mLocalMedias is the one
 * selection shared by the picker, the thumbnail grid and the upload, while getComplaintType fills
 * the type list and getComplaint closes the screen.
 */
package com.yn.medic.home.biz.complaint.hospital

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.misanix.common.base.BaseSupperFragment
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.bean.upload.MediaParamBean
import com.misanix.common.bean.upload.UploadResBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.util.ObjectKeyUtils
import com.misanix.common.util.OssClientUtil
import com.misanix.common.util.picselect.ImageGlideEngine
import com.misanix.common.util.picselect.PicSelectUtil
import com.yn.medic.home.biz.adapter.ComplaintImageAdapter
import com.yn.medic.home.biz.adapter.ComplaintTypeAdapter
import com.yn.medic.home.biz.databinding.FragmentComplaintAnonymousBinding
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import com.yn.medic.home.biz.mvp.presenter.ComplaintPresenter

/**
 * 匿名投诉：选类型、写内容、可附图片（先上传再提交）
 */
class ComplaintAnonymousFragment : BaseSupperFragment<FragmentComplaintAnonymousBinding>(), ComplaintContract.ViewPush {

    private val mPresenter by lazy { ComplaintPresenter(this) }
    private val mTypeAdapter by lazy { ComplaintTypeAdapter() }
    private val mImageAdapter by lazy { ComplaintImageAdapter() }
    /**
     * Current picker selection; each picker result replaces it whole rather than adding to it.
     */
    private var mLocalMedias = ArrayList<LocalMedia>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Set up here so the OSS client is ready before toSubmit can start an upload.
        OssClientUtil.getInstance().initOssServer(mContext)
        mBinding.rcvOptions.adapter = mTypeAdapter
        mBinding.rcvUpload.adapter = mImageAdapter
        // A tap only marks the type in the adapter; toSubmit reads it back later through
        // getCheckItem.
        mTypeAdapter.setOnItemClickListener { _, _, position -> mTypeAdapter.checkItem(position) }
        mBinding.ivPhoto.clickWithTrigger { toSelectImage() }
        mBinding.btnSubmit.clickWithTrigger { toSubmit() }
    }

    override fun initData() {
        mPresenter.asyncType()
    }

    private fun toSelectImage() {
        // Handing mLocalMedias back as selected data reopens the gallery with earlier picks
        // ticked, so the result is the full new selection, still capped at nine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PicSelectUtil.pictureSelectorNumStyle(mContext))
            .setImageEngine(ImageGlideEngine.getInstance())
            .setMaxSelectNum(9)
            .setSelectedData(mLocalMedias)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result empties the selection. The grid below shows each image by its
                    // availablePath.
                    mLocalMedias = result ?: ArrayList()
                    mImageAdapter.setList(mLocalMedias.map { MediaParamBean(it.availablePath) })
                }

                override fun onCancel() {}
            })
    }

    private fun toSubmit() {
        val type = mTypeAdapter.getCheckItem()
        val content = mBinding.etContent.text.toString().trim()
        // The type is checked before the text, so if both are missing only the type message shows.
        // Text made only of spaces is empty after trim and is rejected.
        if (type == null) {
            showMsg("请选择投诉类型")
            return
        }
        if (content.isEmpty()) {
            showMsg("请输入投诉内容")
            return
        }
        // With no images the complaint is sent at once with an empty media list and no loading
        // dialog.
        if (mLocalMedias.isEmpty()) {
            mPresenter.asyncComplaint(type.name, content, emptyList())
            return
        }
        showLoading()
        // Uploads read realPath, while the grid showed availablePath; each object key is derived
        // from that same realPath.
        val list = mLocalMedias.map { UploadResBean(it.realPath, ObjectKeyUtils.createObjectKey(it.realPath), UploadResBean.TYPE_IMAGE) }
        // Both upload callbacks post their work to the main looper before touching the loading
        // dialog or the presenter.
        val main = Handler(Looper.getMainLooper())
        OssClientUtil.getInstance().uploadResAsyncByPath(list, object : OssClientUtil.IOssCallBack {
            override fun progress(progress: Int) {}

            override fun success(mediaParamBeans: List<MediaParamBean>) {
                main.post {
                    hideLoading()
                    mPresenter.asyncComplaint(type.name, content, mediaParamBeans)
                }
            }

            // The selection is kept on failure, so tapping submit again uploads every image anew.
            override fun failure() {
                main.post {
                    hideLoading()
                    showMsg("图片上传失败，请重试")
                }
            }
        })
    }

    override fun getComplaintType(result: MutableList<ComplaintTypeBean>) {
        mTypeAdapter.setNewInstance(result)
    }

    override fun getComplaint(item: ComplaintBean) {
        showMsg("提交成功")
        // After a successful submit the hosting activity finishes, not just this fragment.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached each time the view is torn down, not only when the fragment is
        // destroyed.
        mPresenter.detachView()
    }

    companion object {
        fun newInstance(): Fragment = ComplaintAnonymousFragment()
    }
}
