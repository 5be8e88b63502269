/*
 * Loads each photo into the viewer's ImageView with Glide by reading its url. Because of the cast,
 * every Photo given to this loader must be a MediaParamBean, or a ClassCastException follows.
 */
package com.yn.medic.home.biz.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.misanix.common.bean.upload.MediaParamBean

/**
 * 大图查看器加载投诉图片
 */
class ComplaintImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo) {
        Glide.with(view).load((data as MediaParamBean).url).into(view)
    }
}
