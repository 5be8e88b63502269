/*
 * Friend search result with untyped rows.
 */
package com.misanix.common.bean.query

data class QueryFriendBean(val rows: List<Any> = arrayListOf())
