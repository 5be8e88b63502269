/*
 * Shows the signed-in user's own chat profile and lets them edit the avatar, nickname, gender,
 * birthday and signature. The profile is read from the Tencent IM SDK into one cached
 * V2TIMUserFullInfo. Each edit changes that object and calls updateProfile, which saves it to the
 * IM SDK first and, only if that succeeds, sends the same values to the UserPresenter. A server
 * success in updateUserSuccess posts a ProfileEvent on EventBus. The avatar is picked and cropped
 * with PictureSelector, uploaded through OssClientUtil, and its returned URL is saved the same
 * way.
 */
package com.lorvozo.doctor.chat.ui.profile

import ando.widget.pickerview.listener.OnTimeSelectListener
import ando.widget.pickerview.view.TimePickerView
import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.bean.upload.MediaParamBean
import com.misanix.common.bean.upload.UploadResBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.ext.fromQ
import com.misanix.common.core.ext.fromSpecificVersion
import com.misanix.common.util.DateUtils
import com.misanix.common.util.ObjectKeyUtils
import com.misanix.common.util.OssClientUtil
import com.misanix.common.util.PickerUtil
import com.misanix.common.util.picselect.ImageCropEngine
import com.misanix.common.util.picselect.ImageGlideEngine
import com.misanix.common.util.picselect.PicSelectUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ActivitySelfDetailBinding
import com.lorvozo.doctor.chat.event.ProfileEvent
import com.lorvozo.doctor.chat.mvp.contract.UserContract
import com.lorvozo.doctor.chat.mvp.presenter.UserPresenter
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard
import com.tencent.qcloud.tuikit.timcommon.component.activities.SelectionActivity
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.util.picselect.ChatICompressEngine
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionHelper
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern

class SelfDetailActivity : BaseSupperActivity<UserPresenter, ActivitySelfDetailBinding>(),
    UserContract.View {

    private lateinit var mTimePickerView: TimePickerView
    /**
     * Null until getUsersInfo returns, so the gender action and updateProfile do nothing before
     * the profile has loaded.
     */
    private var mV2TIMUserFullInfo: V2TIMUserFullInfo? = null
    /**
     * Shown only when the signature text is an empty string.
     */
    private var signature = "暂无个性签名"

    private var mLocalMedias: List<LocalMedia> = ArrayList()

    //相机权限、存储权限
    private val permissionStorage = if (fromSpecificVersion(Build.VERSION_CODES.TIRAMISU)) {
        // On Android 13 (TIRAMISU) and later, READ_MEDIA_IMAGES is asked for in place of
        // READ_EXTERNAL_STORAGE; the camera permission is asked for on every version.
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Avatar thumbnail: decoded at 55x55, center-cropped, corners rounded with radius 5 and margin
     * 0, with the default avatar shown while loading and on error.
     */
    private val requestOpt: RequestOptions by lazy {
        RequestOptions().centerCrop()
            .override(55, 55)
            .placeholder(R.mipmap.ic_avatar_default)
            .error(R.mipmap.ic_avatar_default)
            .transform(CenterCrop(), RoundedCornersTransformation(5, 0))
    }

    override fun getBinding(): ActivitySelfDetailBinding {
        return ActivitySelfDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UserPresenter {
        return UserPresenter(this)
    }

    /**
     * The OSS client and the time picker are set up before setConfigUserInfo loads the profile, so
     * later uploads and birthday edits find them ready.
     */
    override fun initViewEvents() {
        mBinding?.selfDetailTitleBar?.apply {
            setOnLeftClickListener {
                finish()
            }
            rightIcon.visibility = View.GONE
            setTitle(getString(R.string.demo_profile_detail), ITitleBarLayout.Position.MIDDLE)
        }
        mBinding?.run {
            faceUrlArea.clickWithTrigger {
                checkPermission()
            }
            modifyUserIconTv.clickWithTrigger {
                checkPermission()
            }
            modifyNickNameLv.clickWithTrigger {
                toModNickNameAction()
            }
            modifyGenderLv.clickWithTrigger {
                toModGenderAction()
            }
            modifyBirthdayLv.clickWithTrigger {
                toModBirthdayAction()
            }
            modifySignatureLv.clickWithTrigger {
                toModSignatureAction()
            }
            llQr.clickWithTrigger {
                toMineQrCodeAction()
            }
        }
        OssClientUtil.getInstance().initOssServer(this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.c00CDAC)
            .transparentNavigationBar()
            .init()

        // mTimePickerView is assigned only when createTime returns a picker; toModBirthdayAction
        // reads it.
        PickerUtil.PickerConfig(this)
            .initTimePicker(mOnTimeSelectListener)
            .createTime().let {
                if (it != null) {
                    mTimePickerView = it
                }
            }
        setConfigUserInfo()
    }

    /**
     * Before the profile loads, the QR screen receives empty strings for the ID and the avatar
     * URL.
     */
    private fun toMineQrCodeAction() {
        val bundle = bundleOf()
        bundle.putBoolean("isGroupChat", false)
        bundle.putString("chatId", mV2TIMUserFullInfo?.userID ?: "")
        bundle.putString("faceUrl", mV2TIMUserFullInfo?.faceUrl ?: "")
        val intent = Intent(this, MeQrCodeActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setConfigUserInfo() {

        // A gender of 0 is changed to 1 both in the display and in the cached object, so a later
        // save stores it as male and the gender picker never gets index -1.
        val showUserInfoFun: (v2TIMUserFullInfo: V2TIMUserFullInfo) -> Unit = { userInfo ->
            userInfo.gender = if (userInfo.gender == 0) 1 else userInfo.gender
            mV2TIMUserFullInfo = userInfo
            mBinding?.run {
                // A user without a nickname sees their user ID in its place.
                modifyNickNameLv.setContent(if (userInfo.nickName == null) userInfo.userID else userInfo.nickName)
                modifyBirthdayLv.setContent(birthdayStrFun(userInfo.birthday))
                modifyAccountLv.setContent(userInfo.userID)
                modifyGenderLv.setContent(
                    when (userInfo.gender) {
                        1 -> getString(R.string.self_detail_gender_male)
                        2 -> getString(R.string.self_detail_gender_female)
                        else -> getString(R.string.self_detail_gender_unknown)
                    }
                )
                // The placeholders are only shown: the stored info keeps no signature, so a later
                // updateProfile does not save them as the user's signature.
                val shownSignature = userInfo.selfSignature ?: "暂无签名"
                modifySignatureLv.setContent(if (TextUtils.isEmpty(shownSignature)) signature else shownSignature)

                // Reloads the avatar on every profile refresh, so a new faceUrl appears once the
                // SDK reports the update.
                selfIcon.run { Glide.with(this).load(userInfo.faceUrl).apply(requestOpt).into(this) }
            }
        }
        // Also refreshes this screen when the SDK reports a self-info change; the listener is
        // removed in onDestroy.
        V2TIMManager.getInstance().addIMSDKListener(mV2TIMSDKListener)
        // Asks only for the logged-in user, so onSuccess uses the first entry of the result.
        V2TIMManager.getInstance()
            .getUsersInfo(arrayListOf(V2TIMManager.getInstance().loginUser),
                object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onError(code: Int, desc: String?) {
                        // Only codes 80001 and 80004 show a message; any other load error leaves
                        // the screen as it was.
                        if (code == 80001) {
                            ToastUtils.showShort("文本中可能包含敏感词汇")
                        } else if (code == 80004) {
                            ToastUtils.showShort("图片中可能包含敏感内容")
                        }

                    }

                    override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                        v2TIMUserFullInfos?.let { showUserInfoFun(it[0]) }
                    }
                })
    }

    //检查权限
    private fun checkPermission() {
        // Opens the picker directly when every permission in permissionStorage is already granted;
        // otherwise it asks for them under request code 30002 and does not open app settings on
        // its own.
        if (EasyPermissionHelper.getInstance().hasPermission(*permissionStorage)) {
            //已拥有相机及文件存储权限
            toModAvatarSelectAction()
        } else {
            //申请权限
            EasyPermission.build()
                .mRequestCode(30002)
                .mPerms(*permissionStorage)
                .setAutoOpenAppDetails(false)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "需要申请相机、存储权限",
                        "你的手机没有授权医小信医生获得存储权限，开启后用于拍照或选择相册图片修改头像，拒绝或取消授权不影响使用其他服务"
                    )
                )
                .mResult(mEasyPermissionResult)
                .requestPermission()
        }
    }

    //权限回调
    private val mEasyPermissionResult = object : EasyPermissionResult() {
        // Opens the picker once the permissions are granted.
        override fun onPermissionsAccess(requestCode: Int) {
            toModAvatarSelectAction()
        }
    }

    //修改头像
    private fun toModAvatarSelectAction() {
        // Single image selection with compression and cropping; the result arrives in
        // onResultCallbackListener, which passes it to selectImageResult.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectedData(mLocalMedias)
            .setSelectorUIStyle(PicSelectUtil.pictureSelectorNumStyle(mContext))
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(ImageGlideEngine.getInstance())
            .setCompressEngine(ChatICompressEngine())
            .setCropEngine(ImageCropEngine(this@SelfDetailActivity, false))
            .isOpenClickSound(true)
            .isPreviewImage(true)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .isMaxSelectEnabledMask(true)
            .isDisplayTimeAxis(false)
            .forResult(onResultCallbackListener)
    }

    //生日
    private fun toModBirthdayAction() {
        // The date chosen here arrives in mOnTimeSelectListener.
        mTimePickerView.setTitleText("请选择日期")
        mTimePickerView.show()
    }

    //输入签名
    private fun toModSignatureAction() {
        // Starts from the saved signature, or from an empty box when none is set.
        val card = PopupInputCard(this)
        card.setContent(mV2TIMUserFullInfo?.selfSignature ?: "")
        card.setTitle(getString(R.string.self_detail_modify_signature))
        card.setRule("^[a-zA-Z0-9_\u4E00-\u9FA5]*$")
        card.setDescription(getString(R.string.self_detail_modify_nickname_rule))
        card.setOnPositive {
            // The text is matched again on confirm and saved only if it consists of letters,
            // digits, underscores or CJK characters from U+4E00 to U+9FA5; an empty signature
            // passes because the pattern uses *. For example, "hi_2" is saved, while "hi there" is
            // rejected because of its space.
            val match = Pattern.matches("^[a-zA-Z0-9_\u4E00-\u9FA5]*$", it)
            if (match) {
                mV2TIMUserFullInfo?.selfSignature = it
                card.close()
                updateProfile()
            } else {
                ToastUtil.toastShortMessage(getString(R.string.self_detail_modify_nickname_rule))
            }
        };
        card.show(this.findViewById(android.R.id.content), Gravity.BOTTOM);
    }

    //输入昵称
    private fun toModNickNameAction() {
        val card = PopupInputCard(this)
        card.setContent(mV2TIMUserFullInfo?.nickName)
        card.setTitle(getString(R.string.self_detail_modify_nickname))
        card.setRule("^[a-zA-Z0-9_\u4E00-\u9FA5]*$")
        card.setDescription(getString(R.string.self_detail_modify_nickname_rule))
        card.setOnPositive {
            // The checks run in order (non-empty, at most 10 characters, then the same character
            // pattern as the signature), so only text that passes all three is saved.
            if (TextUtils.isEmpty(it)) {
                ToastUtil.toastShortMessage("修改昵称不能为空")
            } else {
                if (it.length > 10) {
                    ToastUtil.toastShortMessage("输入内容不能超过10个字")
                } else {
                    val match = Pattern.matches("^[a-zA-Z0-9_\u4E00-\u9FA5]*$", it)
                    if (match) {
                        mV2TIMUserFullInfo?.setNickname(it)
                        card.close()
                        updateProfile()
                    } else {
                        ToastUtil.toastShortMessage(getString(R.string.self_detail_modify_nickname_rule))
                    }
                }
            }
        };
        card.show(this.findViewById(android.R.id.content), Gravity.BOTTOM);
    }

    //性别
    private fun toModGenderAction() {
        // The list is male at index 0 and female at index 1, so indexes and stored gender values
        // differ by one.
        mV2TIMUserFullInfo?.let { info ->
            val list = arrayListOf(
                getString(R.string.self_detail_gender_male),
                getString(R.string.self_detail_gender_female)
            )
            val bundle = bundleOf()
            // Stored gender 1 preselects index 0 and gender 2 preselects index 1.
            bundle.putInt("default_select_item_index", info.gender - 1)
            bundle.putStringArrayList("list", list)
            bundle.putString("title", getString(R.string.modify_gender))
            SelectionActivity.startListSelection(this, bundle) {
                // Turns the chosen index back into a gender value: index 1 becomes 2 (female).
                info.gender = (it as Int) + 1
                updateProfile()
            }
        }

    }

    /**
     * Turns the date into a yyyyMMdd number by splitting the formatted date into three parts; for
     * example, 2001, 01 and 02 give 2001*10000 + 1*100 + 2 = 20010102.
     */
    private val mOnTimeSelectListener = OnTimeSelectListener { date, v ->
        val split = DateUtils.millisecondsString(date, DateUtils.dateYearMonth).split("-")
        mV2TIMUserFullInfo?.birthday = (split[0].toInt() * 10000 + split[1].toInt() * 100 + split[2].toInt()).toLong()
        updateProfile()
    }

    //2001-01-02
    private fun birthdayStrFun(birthday: Long): String {
        // Formats a yyyyMMdd number for display and for the server. Values with fewer than 8
        // digits, such as an unset 0, become 19700101, which is shown as 1970-01-01.
        var birthdayStr = birthday.toString()
        if (TextUtils.isEmpty(birthdayStr) || birthdayStr.length < 8) birthdayStr = "19700101"
        val sb: StringBuilder = StringBuilder(birthdayStr)
        // Inserting at 4 and then at 7 turns 20010102 into 2001-0102 and then into 2001-01-02; the
        // second index counts the first dash.
        sb.insert(4, "-")
        sb.insert(7, "-")
        return sb.toString()
    }


    //更新用户资料
    private fun updateProfile() {
        // The cached object has already been changed by the caller, so it is sent as a whole to
        // the IM SDK.
        mV2TIMUserFullInfo?.let {
            // The server gets the nickname, or the user ID when there is none, the birthday as
            // yyyy-MM-dd, and an empty string for a missing signature.
            val timUpdateProfileSuccess: () -> Unit = {
                mPresenter?.updateUser(it.nickName ?: it.userID, birthdayStrFun(it.birthday), it.gender, it.selfSignature ?: "", it.faceUrl)
            }
            // The server update runs only after the IM SDK accepts the change, so the server never
            // holds values the IM profile rejected.
            V2TIMManager.getInstance().setSelfInfo(it, object : V2TIMCallback {
                override fun onSuccess() {
                    timUpdateProfileSuccess()
                }

                override fun onError(code: Int, desc: String) {
                    if (code == 80001) {
                        ToastUtils.showShort("文本中可能包含敏感词汇")
                    } else if (code == 80004) {
                        ToastUtils.showShort("图片中可能包含敏感内容")
                    } else {
                        ToastUtils.showShort("修改失败")
                    }
                    // The unsaved change is dropped: the stored profile is read again.
                    setConfigUserInfo()
                }

            })
        }

    }

    /**
     * The toast reports success or failure from item.detail, and other screens are told about the
     * profile change only on success.
     */
    override fun updateUserSuccess(item: PatientResult) {
        ToastUtils.showShort("修改${if (item.detail) "成功" else "失败"}")
        if (item.detail) {
            mV2TIMUserFullInfo?.run {
                EventBus.getDefault().post(ProfileEvent(userID))
            }
        }
    }

    //用户信息设置监听器
    private val mV2TIMSDKListener = object : V2TIMSDKListener() {
        // Reloads the whole profile rather than applying the info passed in.
        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            setConfigUserInfo()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the SDK no longer calls back into a destroyed
        // activity.
        V2TIMManager.getInstance().removeIMSDKListener(mV2TIMSDKListener)
        super.onDestroy()
    }

    //选择图像结果回调
    private val onResultCallbackListener = object : OnResultCallbackListener<LocalMedia?> {
        override fun onCancel() {
        }

        // A null result is ignored, like a cancel.
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            if (result != null) {
                selectImageResult(result)
            }
        }
    }

    private fun selectImageResult(result: ArrayList<LocalMedia?>) {
        val file = if (fromQ()) {
            // Uses the crop output of the first selected image, which in single selection mode is
            // the only one.
            File(result.get(0)!!.cutPath)
        } else {
            val file1 = File(result.get(0)!!.cutPath)
            if (!(file1.exists() && file1.canExecute())) {
                File(result.get(0)!!.cutPath)
            } else {
                File(result.get(0)!!.cutPath)
            }
        }
        //上传图片到OSS服务器，并返回图片链接
        val objectKey = ObjectKeyUtils.createObjectKey(file.path)
        // The object key is built from the local path and names the uploaded file on the OSS
        // server.
        val uploadResBean = UploadResBean(file.path, objectKey, 2)
        //上传成功回调
        val uploadBackgroundSuccessFun: (mediaParamBean: MediaParamBean) -> Unit = { mediaParamBean ->
            hideLoading()
            mV2TIMUserFullInfo?.faceUrl = mediaParamBean.url
            updateProfile()
        }
        //上传失败回调
        val uploadBackgroundFailFun: () -> Unit = {
            hideLoading()
            ToastUtil.toastShortMessage("上传失败")
        }
        // The loading indicator shown here is hidden by both the success and the failure callback.
        showLoading()
        OssClientUtil.getInstance().uploadResAsyncByPath(
            listOf(uploadResBean),
            object : OssClientUtil.IOssCallBack {
                override fun progress(progress: Int) {
                }

                // The OSS callbacks are moved onto the UI thread because they hide the loading
                // indicator and show toasts; only the first returned URL is used as the new
                // faceUrl.
                override fun success(mediaParamBeans: List<MediaParamBean>) {
                    runOnUiThread { uploadBackgroundSuccessFun(mediaParamBeans[0]) }
                }

                override fun failure() {
                    runOnUiThread { uploadBackgroundFailFun() }
                }
            }
        )
    }


}
