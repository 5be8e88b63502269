// Stand-in for TIMCommon's SelectionActivity: picks one entry of a list and returns its index to the caller's listener.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class SelectionActivity extends BaseLightActivity {
    public interface OnResultReturnListener {
        void onReturn(Object res);
    }

    private static OnResultReturnListener sListener;

    /** bundle: "title", "list" (strings), "default_select_item_index". */
    public static void startListSelection(Context context, Bundle bundle, OnResultReturnListener listener) {
        Intent intent = new Intent(context, SelectionActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sListener = listener;
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        int selected = getIntent().getIntExtra("default_select_item_index", -1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; list != null && i < list.size(); i++) {
            TextView item = new TextView(this);
            item.setText(list.get(i));
            item.setPadding(32, 32, 32, 32);
            if (i == selected) item.setBackgroundColor(Color.LTGRAY);
            int index = i;
            item.setOnClickListener(v -> {
                if (sListener != null) sListener.onReturn(index);
                finish();
            });
            root.addView(item);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) sListener = null;
    }
}
