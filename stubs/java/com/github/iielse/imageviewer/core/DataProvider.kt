// Stand-in for ImageViewer (com.github.iielse.imageviewer): the photos the viewer pages through.
package com.github.iielse.imageviewer.core

interface DataProvider {
    /** The photo the viewer opens at. */
    val clicked: Photo

    fun loadInitial(): List<Photo>
}
