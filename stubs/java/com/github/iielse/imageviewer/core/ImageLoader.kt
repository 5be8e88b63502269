// Stand-in for ImageViewer (com.github.iielse.imageviewer): puts a photo's picture into the viewer's ImageView.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface ImageLoader {
    fun load(view: ImageView, data: Photo)
}
