/*
 * Builds an image viewer over a note's resources. A shared loader draws each page with Glide and
 * turns a long press into an event, and a SimpleTransformer looks up the thumbnail view. Each
 * resource is wrapped as a photo whose id comes from its URL.
 */
package com.misanix.common.widget.viewer

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.misanix.common.bean.discover.note.NoteResBean
import com.misanix.common.bean.discover.note.NoteResEvent
import org.greenrobot.eventbus.EventBus

/**
 * 笔记图片的大图查看：从点击的图片打开，可左右翻看笔记的全部图片
 */
object ViewerHelper {

    private class NotePhoto(val res: NoteResBean) : Photo {
        /**
         * The id is String.hashCode widened to Long, so equal URLs get the same id and ids stay
         * within Int range.
         */
        override fun id(): Long = res.url.hashCode().toLong()
    }

    private val noteImageLoader = object : ImageLoader {
        override fun load(view: ImageView, data: Photo) {
            // The cast holds because every photo handed to the builder here is a NotePhoto.
            Glide.with(view).load((data as NotePhoto).res.url).into(view)
            // 长按图片：笔记详情页弹出保存到相册
            view.setOnLongClickListener {
                // Each long press posts an event carrying the image URL for any subscriber to act
                // on; returning true marks the press as handled.
                EventBus.getDefault().post(NoteResEvent(data.res.url))
                true
            }
        }
    }

    fun provideImageViewerBuilder(activity: AppCompatActivity, clicked: NoteResBean, all: List<NoteResBean>): ImageViewerBuilder {
        // A new SimpleTransformer is made on each call, but its lookup table lives in the
        // companion object, so views registered with put are shared by all of them.
        return ImageViewerBuilder(activity, noteImageLoader, SimpleDataProvider(NotePhoto(clicked), all.map { NotePhoto(it) }), SimpleTransformer())
    }
}
