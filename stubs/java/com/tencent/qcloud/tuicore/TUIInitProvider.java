// Stand-in for TUICore's start-up hook: a content provider that hands TUILogin the app context when the process starts.
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class TUIInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        TUILogin.init(getContext());
        // The SDK's V2TIMManager has no onProcessStart, so clearing its listeners here has no
        // counterpart there.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().onProcessStart();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
