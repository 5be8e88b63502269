/*
 * Extracts the OfflineMessageBean from a notification intent's ext extra by parsing it as an
 * OfflineMessageContainerBean with Gson and returning its entity. A null intent, an empty ext,
 * unparsable JSON or a missing entity all yield null, so callers need only a null check.
 */
package com.lorvozo.doctor.chat.services.push;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 解析离线推送：点击通知带来的 ext（OfflineMessageContainerBean 的 JSON）
 */
public class OfflineMessageDispatcher {
    private static final String TAG = "OfflineMessageDispatcher";

    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        if (intent == null) {
            return null;
        }
        return getOfflineMessageBeanFromContainer(intent.getStringExtra("ext"));
    }

    public static OfflineMessageBean getOfflineMessageBeanFromContainer(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            OfflineMessageContainerBean container = new Gson().fromJson(ext, OfflineMessageContainerBean.class);
            return container == null ? null : container.entity;
        } catch (Exception e) {
            OfflineLog.e(TAG, "parse ext failed: " + e.getMessage());
            return null;
        }
    }
}
