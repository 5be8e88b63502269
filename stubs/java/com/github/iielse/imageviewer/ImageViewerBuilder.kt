// Stand-in for ImageViewer (com.github.iielse.imageviewer): a full-screen pager over the photos, opened at the clicked one; a tap closes it.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Transformer

class ImageViewerBuilder(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val dataProvider: DataProvider,
    private val transformer: Transformer
) {

    fun show(): Dialog {
        val photos = dataProvider.loadInitial()
        // The dialog opens straight at the photo, with no zoom from the thumbnail. The library
        // animates the enter and exit from the view that the Transformer returns.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = photos.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view = holder.itemView as ImageView
                val photo = photos[position]
                // the thumbnail's picture shows until the loader has the full one
                view.setImageDrawable(transformer.getView(photo.id())?.drawable)
                imageLoader.load(view, photo)
            }
        }
        pager.setCurrentItem(photos.indexOfFirst { it.id() == dataProvider.clicked.id() }.coerceAtLeast(0), false)
        dialog.setContentView(pager)
        dialog.show()
        return dialog
    }
}
