/*
 * Builds the self-profile panel. It inflates profile_layout, shows the logged-in IM user's avatar,
 * id, nickname, signature and friend-request rule, and sends taps on the menu entries to other
 * screens by activity name. Profile data comes from one getUsersInfo fetch at construction and
 * later from an IM SDK listener that is added while the view is attached and removed on detach;
 * both paths end in setUserInfo. Two switches persist settings in the TUIKIT_DEMO_SETTINGS
 * preferences, and the allow-type picker writes the chosen rule back through setSelfInfo.
 */
package com.lorvozo.doctor.chat.ui.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.misanix.common.bean.UserRole;
import com.misanix.common.core.route.ComMonCore;
import com.misanix.common.util.spmm.SpMMKVUtils;
import com.lorvozo.doctor.chat.R;
import com.lorvozo.doctor.chat.services.push.OfflineLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.activities.SelectionActivity;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ClickUtils;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.config.TUIContactConfig;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.ContactEventListener;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.config.TUIConversationConfig;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfileLayout extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "ProfileLayout";

    /**
     * Opened on TUIKIT_DEMO_SETTINGS in init; the read-status helpers reopen the same file on
     * their own.
     */
    private SharedPreferences mSharedPreferences;

    private LinearLayoutCompat llTask;
    private AppCompatTextView tvSetting;
    private AppCompatTextView tvDrug;
    private AppCompatTextView tvNotice;
    private AppCompatTextView tvDoctor;
    /**
     * Task badge, set by taskUnreadCount.
     */
    private AppCompatTextView tvCount;
    private LinearLayoutCompat selfDetailArea;
    private LineControllerView modifyAllowTypeView;
    private ShadeImageView userIcon;
    private AppCompatTextView accountView;
    private AppCompatTextView nickNameView;
    private AppCompatTextView signatureTagView;
    private AppCompatTextView signatureView;
    private Switch messageReadStatusSwitch;
    private AppCompatTextView messageReadStatusSubtitle;

    private Switch userStatusSwitch;
    private AppCompatTextView userStatusSubTitle;


    private C2CChatPresenter chatPresenter;

    /**
     * Starts as the SDK login user, is replaced by the id from each profile update, and is sent to
     * the settings screen.
     */
    private String selfUserID;
    private String mIconUrl;
    private String mNickName;
    private String mSignature;
    
    /**
     * Read once in init from the user_role key; compared with UserRole names to choose the doctor
     * detail screen.
     */
    private String userRole;
    /**
     * Stored real name from the user_real key, used as the nickname when the IM profile has none.
     */
    private String userNickname;

    /**
     * Picker labels; entry i pairs with entry i of joinTypeIdList, so the two lists must keep the
     * same order.
     */
    private ArrayList<String> joinTypeTextList = new ArrayList<>();
    private ArrayList<Integer> joinTypeIdList = new ArrayList<>();

    /**
     * An index into both lists, not an allow type; 2 selects need-confirm until a profile arrives.
     */
    private int mJoinTypeIndex = 2;

    /**
     * Each constructor runs init, so views, listeners and the first fetch are set up however the
     * layout is created.
     */
    public ProfileLayout(Context context) {
        super(context);
        init();
    }

    public ProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // The layout is inflated into this FrameLayout, so each findViewById below searches
        // profile_layout.
        inflate(getContext(), R.layout.profile_layout, this);
        selfDetailArea = findViewById(R.id.self_detail_area);
        selfDetailArea.setOnClickListener(this);
        userIcon = findViewById(R.id.self_icon);
        accountView = findViewById(R.id.self_account);
        nickNameView = findViewById(R.id.self_nick_name);
        signatureView = findViewById(R.id.self_signature);
        signatureTagView = findViewById(R.id.self_signature_tag);
        modifyAllowTypeView = findViewById(R.id.modify_allow_type);
        modifyAllowTypeView.setOnClickListener(this);

        tvSetting = findViewById(R.id.tvSetting);
        tvSetting.setOnClickListener(this);

        tvDoctor = findViewById(R.id.tvDoctor);
        tvDoctor.setOnClickListener(this);

        tvDrug = findViewById(R.id.tvDrug);
        tvDrug.setOnClickListener(this);

        tvNotice = findViewById(R.id.tvNotice);
        tvNotice.setOnClickListener(this);
        llTask = findViewById(R.id.llTask);
        llTask.setOnClickListener(this);
        tvCount = findViewById(R.id.msgCount);

        joinTypeTextList.add(getResources().getString(R.string.allow_type_allow_any));
        joinTypeTextList.add(getResources().getString(R.string.allow_type_deny_any));
        joinTypeTextList.add(getResources().getString(R.string.allow_type_need_confirm));
        // allow type ids, in the same order as the texts above
        joinTypeIdList.add(0);
        joinTypeIdList.add(2);
        joinTypeIdList.add(1);

        mSharedPreferences = getContext().getSharedPreferences("TUIKIT_DEMO_SETTINGS", Context.MODE_PRIVATE);

        messageReadStatusSwitch = findViewById(R.id.message_read_switch);
        messageReadStatusSubtitle = findViewById(R.id.message_read_status_subtitle);
        // Runs before the listener is attached, so setting the switch from the stored value does
        // not trigger the listener and re-save it.
        initMessageReadStatus();

        messageReadStatusSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if(isChecked){
                messageReadStatusSubtitle.setText(R.string.message_read_switch_open_text);
            }else{
                messageReadStatusSubtitle.setText(R.string.message_read_switch_close_text);
            }
            // Passing true persists the new value under MessageReadStatus.
            setMessageReadStatus(isChecked, true);
        });

        userStatusSwitch = findViewById(R.id.user_status_switch);
        userStatusSubTitle = findViewById(R.id.user_status_subtitle);
        // The stored user_status (false by default) is applied to both the conversation and
        // contact configs before the listener exists, so the saved choice takes effect without a
        // toggle.
        boolean userStatus = mSharedPreferences.getBoolean("user_status", false);
        userStatusSwitch.setChecked(userStatus);
        TUIConversationConfig.getInstance().setShowUserStatus(userStatus);
        TUIContactConfig.getInstance().setShowUserStatus(userStatus);
        userStatusSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if(isChecked){
                userStatusSubTitle.setText(getResources().getString(R.string.user_status_switch_on_text));
            }else{
                userStatusSubTitle.setText(getResources().getString(R.string.user_status_switch_off_text));
            }

            TUIConversationConfig.getInstance().setShowUserStatus(isChecked);
            TUIContactConfig.getInstance().setShowUserStatus(isChecked);
            mSharedPreferences.edit().putBoolean("user_status", isChecked).apply();
            // After the configs change, the open conversation and contact screens are asked to
            // redraw, so user status appears or disappears at once.
            refreshFragmentUI();
        });


        chatPresenter = new C2CChatPresenter();
        // Shown right away, so the id is visible before the profile fetch returns.
        selfUserID = V2TIMManager.getInstance().getLoginUser();
        accountView.setText(selfUserID);
        // A long press copies whatever the account view shows at that moment and consumes the
        // event by returning true.
        accountView.setOnLongClickListener(view -> {
            ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, accountView.getText().toString());
            manager.setPrimaryClip(clipData);
            ToastUtil.toastShortMessage("已复制");
            return true;
        });
        userRole = SpMMKVUtils.INSTANCE.getString("user_role");
        userNickname = SpMMKVUtils.INSTANCE.getString("user_real");
        // Needs userNickname set first, since setUserInfo may fall back to it.
        initUserInfo(selfUserID);
    }

    /**
     * Besides the one-off fetch, this registers a self-info listener so later profile updates
     * refresh the view; a panel not yet on the window registers it when attached.
     */
    public void initUserInfo(String userId) {
        List<String> userList = Collections.singletonList(userId);
        V2TIMManager.getInstance().getUsersInfo(userList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // Only one id was requested, so the first entry is this user's info; errors are
                // ignored and the panel keeps showing the login id.
                V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                setUserInfo(v2TIMUserFullInfo);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        if (isAttachedToWindow()) {
            setUserInfoListener();
        }
    }

    /**
     * The conversation side has a single listener, and its absence is logged; the contact side may
     * have several, and each one is refreshed.
     */
    private void refreshFragmentUI(){
        ConversationEventListener conversationEventListener = TUIConversationService.getInstance().getConversationEventListener();
        if(conversationEventListener != null){
            conversationEventListener.refreshUserStatusFragmentUI();
        }else {
            OfflineLog.e(TAG, "refreshFragmentUI conversationEventListener is null");
        }
        List<ContactEventListener> contactEventListenerList = TUIContactService.getInstance().getContactEventListenerList();
        for(ContactEventListener contactEventListener : contactEventListenerList){
            contactEventListener.refreshUserStatusFragmentUI();
        }
    }

    private void initMessageReadStatus(){
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("TUIKIT_DEMO_SETTINGS", Context.MODE_PRIVATE);
        boolean messageReadStatus = sharedPreferences.getBoolean("MessageReadStatus", false);
        // With false, nothing is written; the stored value is only mirrored into the switch.
        setMessageReadStatus(messageReadStatus, false);
        messageReadStatusSwitch.setChecked(messageReadStatus);
    }

    private void setMessageReadStatus(boolean enable, boolean shouldUpdate){
        // Only a user toggle (shouldUpdate true) writes MessageReadStatus; apply saves
        // asynchronously.
        if(shouldUpdate){
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("TUIKIT_DEMO_SETTINGS", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("MessageReadStatus", enable);
            editor.apply();
        }
    }

    private void setUserInfo(V2TIMUserFullInfo v2TIMUserFullInfo) {
        selfUserID = v2TIMUserFullInfo.getUserID();
        mIconUrl = v2TIMUserFullInfo.getFaceUrl();
        mNickName = v2TIMUserFullInfo.getNickName();
        GlideEngine.loadUserIcon(userIcon, mIconUrl);
        // An empty nickname shows the user id here; it may then be replaced by the stored real
        // name below.
        nickNameView.setText(TextUtils.isEmpty(mNickName) ? v2TIMUserFullInfo.getUserID() : mNickName);
        accountView.setText(v2TIMUserFullInfo.getUserID());
        mSignature = v2TIMUserFullInfo.getSelfSignature();
        signatureTagView.setText(TextUtils.isEmpty(mSignature) ? "暂无个性签名" : "个性签名：");
        signatureView.setText(mSignature);
        // Default text before the allow type is mapped; the branches below overwrite it.
        modifyAllowTypeView.setContent(getResources().getString(R.string.allow_type_need_confirm));
        // Maps the server allow type back to a picker index, the reverse of joinTypeIdList: 0
        // gives index 0, 2 gives 1, and 1 gives 2. Any other value blanks the row and keeps the
        // previous index.
        int allowType = v2TIMUserFullInfo.getAllowType();
        if (allowType == 0){
            modifyAllowTypeView.setContent(getResources().getString(R.string.allow_type_allow_any));
            mJoinTypeIndex = 0;
        }else if (allowType == 2){
            modifyAllowTypeView.setContent(getResources().getString(R.string.allow_type_deny_any));
            mJoinTypeIndex = 1;
        }else if (allowType == 1){
            modifyAllowTypeView.setContent(getResources().getString(R.string.allow_type_need_confirm));
            mJoinTypeIndex =2;
        }else {
            modifyAllowTypeView.setContent("");
        }
        // When the profile has no nickname, the stored real name is shown and written to the
        // server profile, with no callback to report the result.
        if (TextUtils.isEmpty(v2TIMUserFullInfo.getNickName())){
            v2TIMUserFullInfo.setNickname(userNickname);
            nickNameView.setText(userNickname);
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
        }
    }

    /**
     * A single listener instance, so the remove on detach matches the add on attach.
     */
    private final V2TIMSDKListener timSdkListener = new V2TIMSDKListener() {
        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            setUserInfo(info);
        }
    };

    private void setUserInfoListener() {
        V2TIMManager.getInstance().addIMSDKListener(timSdkListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUserInfoListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A panel off the window (or of a destroyed screen) no longer follows the self profile.
        V2TIMManager.getInstance().removeIMSDKListener(timSdkListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps on the same view are dropped.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        // A shared bundle: only the settings and doctor branches put values in it, so
        // TaskRemindActivity receives it empty.
        Bundle bundle = new Bundle();
        int viewId = v.getId();
        if (viewId == R.id.self_detail_area || viewId == R.id.self_icon) {
            Intent intent = new Intent(getContext(), SelfDetailActivity.class);
            getContext().startActivity(intent);
        } else if (viewId == R.id.modify_allow_type) {
            addFriendValidate();
        }else if (viewId == R.id.tvSetting){
            bundle.putString("patient_im_key", selfUserID);
            ComMonCore.startActivity("MineSettingActivity", bundle);
        }else if (viewId == R.id.tvDoctor){
            bundle.putString("doctor_im_key", TUILogin.getLoginUser());
            // The role picks the screen: DOCTOR, EXPERT and CNDOCTOR each have their own, and any
            // other role opens HospitalDetailActivity; every branch passes the login user as
            // doctor_im_key.
            if (userRole.equals(UserRole.DOCTOR.name())){
                TUICore.startActivity("DoctorDetailActivity",bundle);
            }else if (userRole.equals(UserRole.EXPERT.name())){
                TUICore.startActivity("DoctorSpecialDetailActivity",bundle);
            }else if (userRole.equals(UserRole.CNDOCTOR.name())){
                TUICore.startActivity("FamousDoctorDetailActivity",bundle);
            }else {
                TUICore.startActivity("HospitalDetailActivity",bundle);
            }
        }else if (viewId == R.id.tvDrug){
            TUICore.startActivity("DrugActivity");
        }else if (viewId == R.id.tvNotice){
            TUICore.startActivity("NoticeActivity");
        }else if (viewId == R.id.llTask){
            TUICore.startActivity("TaskRemindActivity",bundle);
        }
    }
    private void addFriendValidate() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.add_rule));
        bundle.putStringArrayList("list", joinTypeTextList);
        // The picker opens on the current index; the value it returns is an index into
        // joinTypeTextList, stored before the update is sent.
        bundle.putInt("default_select_item_index", mJoinTypeIndex);
        SelectionActivity.startListSelection(getContext(), bundle, new SelectionActivity.OnResultReturnListener() {
            @Override
            public void onReturn(Object text) {
                mJoinTypeIndex = (int)text;
                updateProfile();
            }
        });
    }

    public void taskUnreadCount(int count){
        // Counts of 99 and above show 99+ with the rect badge; for example, 120 shows 99+, while 7
        // shows 7 with the circle badge. Zero or less hides the badge.
        tvCount.setText(String.valueOf(count>=99?"99+":count));
        tvCount.setVisibility(count>0?View.VISIBLE:View.GONE);
        tvCount.setBackgroundResource(count>=99? R.drawable.shape_circle_rect_msg:R.drawable.shape_circle_task_msg);
    }
    private void updateProfile() {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        // Only the allow type is set on a fresh info object; for example, picker index 1 sends
        // allow type 2. The row text is not changed here, only when setUserInfo next runs.
        v2TIMUserFullInfo.setAllowType(joinTypeIdList.get(mJoinTypeIndex));

        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // Failure is only logged; mJoinTypeIndex keeps the picked value even though the
                // server did not accept it.
                OfflineLog.e(TAG, "modifySelfProfile err code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
            }

            @Override
            public void onSuccess() {
                OfflineLog.i(TAG, "modifySelfProfile success");
            }
        });
    }
}
