/*
 * Note layouts, each carrying an int code from 1 to 4.
 */
package com.misanix.common.bean.discover.note

enum class NoteType(val value: Int) {
    TYPE_IMAGE(1), TYPE_VIDEO(2), TYPE_TEXT(3), TYPE_IMAGE_LARGE(4)
}
