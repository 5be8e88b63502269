/*
 * Builds a storage object key from the current local date, a random UUID without hyphens and the
 * source file's extension.
 */
package com.misanix.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object ObjectKeyUtils {

    /**
     * 上传文件在存储桶中的对象名：按天分目录，文件名随机，保留原文件的后缀，
     * 例如 /sdcard/a.jpg 得到 20240102/3f2c...e1.jpg
     */
    fun createObjectKey(path: String): String {
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val name = path.substringAfterLast('/')
        // Only the last dot counts: "a.tar.gz" keeps ".gz", and a name with no dot gets no suffix.
        val suffix = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        return "$day/${UUID.randomUUID().toString().replace("-", "")}$suffix"
    }
}
