// Stand-in for ImageViewer (com.github.iielse.imageviewer): a fixed list of photos, opened at the clicked one.
package com.github.iielse.imageviewer.core

class SimpleDataProvider(override val clicked: Photo, private val photos: List<Photo>) : DataProvider {
    override fun loadInitial(): List<Photo> = photos
}
