/*
 * Masks phone numbers for display by replacing indexes 3 through 6 with four asterisks.
 */
package com.misanix.common.util

object StringUtils {

    /**
     * 手机号中间四位隐藏，例如 13812345678 显示 138****5678；不足七位的原样返回
     */
    fun settingPhone(phone: String): String {
        if (phone.length < 7) return phone
        return phone.replaceRange(3, 7, "****")
    }
}
