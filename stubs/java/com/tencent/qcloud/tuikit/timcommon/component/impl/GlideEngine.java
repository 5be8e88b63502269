// Stand-in for TIMCommon's GlideEngine: loads an avatar into an image view with Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadUserIcon(ImageView imageView, Object uri) {
        Glide.with(imageView).load(uri).placeholder(android.R.drawable.sym_def_app_icon).into(imageView);
    }
}
