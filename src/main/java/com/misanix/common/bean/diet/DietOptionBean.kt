/*
 * A meal option whose name the diet sheet lists.
 */
package com.misanix.common.bean.diet

data class DietOptionBean(val name: String = "")
