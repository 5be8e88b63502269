// Stand-in for the customised TUIChat's TUIChatConfigs: keeps which bean and row holder show each custom message business id.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

public class TUIChatConfigs {
    public static class CustomMessage {
        public final String businessId;
        public final Class<? extends TUIMessageBean> beanClass;
        public final Class<? extends MessageContentHolder> holderClass;

        CustomMessage(String businessId, Class<? extends TUIMessageBean> beanClass, Class<? extends MessageContentHolder> holderClass) {
            this.businessId = businessId;
            this.beanClass = beanClass;
            this.holderClass = holderClass;
        }
    }

    private static final List<CustomMessage> customMessages = new ArrayList<>();

    public static synchronized void registerCustomMessage(String businessId, Class<? extends TUIMessageBean> beanClass,
                                                          Class<? extends MessageContentHolder> holderClass) {
        customMessages.removeIf(m -> m.businessId.equals(businessId));
        customMessages.add(new CustomMessage(businessId, beanClass, holderClass));
    }

    /** Index of the registration for businessId in getCustomMessages(), or -1. */
    public static synchronized int indexOf(String businessId) {
        for (int i = 0; i < customMessages.size(); i++) if (customMessages.get(i).businessId.equals(businessId)) return i;
        return -1;
    }

    public static synchronized CustomMessage get(int index) { return customMessages.get(index); }
}
