/*
 * Builds a picture selector style in which selected items show their order number in both the grid
 * and the preview, with selection text colored from R.color.c00CDAC. Each call returns a new
 * style.
 */
package com.misanix.common.util.picselect

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.misanix.common.R

object PicSelectUtil {

    /**
     * 图片选择器界面样式：选中的图片以数字序号标出，主题色为应用绿色
     */
    fun pictureSelectorNumStyle(context: Context): PictureSelectorStyle {
        val mainStyle = SelectMainStyle().apply {
            isSelectNumberStyle = true
            isPreviewSelectNumberStyle = true
            selectTextColor = ContextCompat.getColor(context, R.color.c00CDAC)
        }
        return PictureSelectorStyle().apply { selectMainStyle = mainStyle }
    }
}
