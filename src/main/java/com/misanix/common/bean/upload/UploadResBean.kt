/*
 * Parcelable upload result holding a path, object name, media type and an int array. Arrays
 * compare by reference, so equals and hashCode are overridden to compare fileSize by content.
 */
package com.misanix.common.bean.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadResBean(
    val path: String,
    val objectName: String,
    //0 图片 1 视频 2 头像
    val mediaType: Int,
    val fileSize : IntArray = intArrayOf(2)
) : Parcelable {
    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
        const val TYPE_AVATAR = 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadResBean

        if (path != other.path) return false
        if (objectName != other.objectName) return false
        if (mediaType != other.mediaType) return false
        // contentEquals compares the array elements, so two separately built but equal arrays
        // still match.
        if (!fileSize.contentEquals(other.fileSize)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + objectName.hashCode()
        result = 31 * result + mediaType
        // contentHashCode keeps hashCode consistent with the content-based equals.
        result = 31 * result + fileSize.contentHashCode()
        return result
    }
}
