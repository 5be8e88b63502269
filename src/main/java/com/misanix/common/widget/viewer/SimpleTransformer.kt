package com.misanix.common.widget.viewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import java.lang.ref.WeakReference

/**
 * 大图查看器打开时找到被点的缩略图：点击时以图片的key登记缩略图，查看器按key取回
 */
class SimpleTransformer : Transformer {

    override fun getView(key: Long): ImageView? = transition[key]?.get()

    companion object {
        private val transition = HashMap<Long, WeakReference<ImageView>>()

        fun put(key: Long, view: ImageView) {
            // Entries of views that are gone are dropped as new ones come in.
            transition.values.removeAll { it.get() == null }
            transition[key] = WeakReference(view)
        }
    }
}
