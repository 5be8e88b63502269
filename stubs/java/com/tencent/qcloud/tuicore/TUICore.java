// Stand-in for TUICore (com.tencent.qcloud.tuicore.TUICore): starts screens by simple class name, keeps events and object factories.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, List<ITUINotification>> events = new ConcurrentHashMap<>();
    private static final Map<String, ITUIObjectFactory> factories = new ConcurrentHashMap<>();

    public static void startActivity(String activityName) {
        startActivity(null, activityName, null, -1);
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param, -1);
    }

    /** caller is an Activity or Fragment (started for result when requestCode >= 0) or null (app context, new task). */
    public static void startActivity(Object caller, String activityName, Bundle param, int requestCode) {
        Context context = caller instanceof Activity ? (Context) caller
                : caller instanceof Fragment ? ((Fragment) caller).requireContext() : TUILogin.getAppContext();
        String className = resolve(context, activityName);
        if (className == null) {
            Log.e(TAG, "no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (param != null) intent.putExtras(param);
        if (caller instanceof Activity && requestCode >= 0) {
            ((Activity) caller).startActivityForResult(intent, requestCode);
        } else if (caller instanceof Fragment && requestCode >= 0) {
            ((Fragment) caller).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Finds the activity declared in the app's manifest whose simple class name is activityName. */
    static String resolve(Context context, String activityName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo a : info.activities) {
                    String simple = a.name.substring(a.name.lastIndexOf('.') + 1);
                    if (simple.equals(activityName)) return a.name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found", e);
        }
        return null;
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.computeIfAbsent(key + "\u0000" + subKey, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "\u0000" + subKey);
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "\u0000" + subKey);
        if (list == null) return;
        for (ITUINotification n : new ArrayList<>(list)) n.onNotifyEvent(key, subKey, param == null ? new HashMap<>() : param);
    }

    public static void registerObjectFactory(String factoryName, ITUIObjectFactory factory) {
        factories.put(factoryName, factory);
    }

    public static void unregisterObjectFactory(String factoryName) {
        factories.remove(factoryName);
    }

    public static Object createObject(String factoryName, String objectName, Map<String, Object> param) {
        ITUIObjectFactory factory = factories.get(factoryName);
        return factory == null ? null : factory.onCreateObject(objectName, param);
    }
}
