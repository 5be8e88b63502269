/*
 * Uploaded resource address that is also a viewer photo; equal urls give equal ids.
 */
package com.misanix.common.bean.upload

import com.github.iielse.imageviewer.core.Photo

/**
 * 上传完成的资源地址；也是大图查看器中的一张图，以地址的 hashCode 区分
 */
data class MediaParamBean(val url: String = "") : Photo {
    override fun id(): Long = url.hashCode().toLong()
}
