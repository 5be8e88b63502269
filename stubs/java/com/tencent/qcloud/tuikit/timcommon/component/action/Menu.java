// Stand-in for TIMCommon's Menu: a pop-up list of PopMenuActions dropped below an anchor view.
package com.tencent.qcloud.tuikit.timcommon.component.action;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Menu {
    private final Context context;
    private final View anchor;
    private final PopupWindow window;
    private final LinearLayout list;
    private List<PopMenuAction> actions = new ArrayList<>();

    public Menu(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setMenuAction(List<PopMenuAction> actions) {
        this.actions = actions;
        list.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            PopMenuAction action = actions.get(i);
            TextView item = new TextView(context);
            item.setText(action.getActionName());
            item.setPadding(32, 24, 32, 24);
            item.setCompoundDrawablesWithIntrinsicBounds(action.getIconResId(), 0, 0, 0);
            int position = i;
            item.setOnClickListener(v -> {
                if (action.getActionClickListener() != null) action.getActionClickListener().onActionClick(position, action);
            });
            list.addView(item);
        }
    }

    public void show() { window.showAsDropDown(anchor); }

    public void hide() { window.dismiss(); }

    public boolean isShowing() { return window.isShowing(); }
}
