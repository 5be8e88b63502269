package com.misanix.common.bean.discover.note

/**
 * 笔记图片的事件
 */
data class NoteResEvent(val url: String)
