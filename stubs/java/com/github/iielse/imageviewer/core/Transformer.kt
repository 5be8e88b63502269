// Stand-in for ImageViewer (com.github.iielse.imageviewer): finds the on-screen thumbnail of a photo by its id.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
