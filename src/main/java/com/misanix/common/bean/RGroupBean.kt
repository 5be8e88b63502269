/*
 * Pairs a display label with an int value.
 */
package com.misanix.common.bean

data class RGroupBean(val label: String, val value: Int)
