// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smart.refresh.header): the material spinner's colours.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/** Takes no room: the layout draws the spinner itself in these colours. */
public class MaterialHeader extends View implements RefreshHeader {

    private int[] colors = new int[0];

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        return this;
    }

    @Override
    public int[] getIndicatorColors() {
        return colors;
    }
}
