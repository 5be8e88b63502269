// Stand-in for ImageViewer (com.github.iielse.imageviewer): one picture the viewer shows.
package com.github.iielse.imageviewer.core

interface Photo {
    /** Tells the photos apart; also the key under which a Transformer finds the thumbnail. */
    fun id(): Long
}
