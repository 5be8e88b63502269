/*
 * Holds the push type parsed from a push's extra JSON.
 */
package com.lorvozo.doctor.chat.services.app

data class JPushMessageBean(val type: String = "")
