/*
 * Context and Activity helpers for dp conversion, keyboard hiding, screen size, system services
 * and SDK checks.
 */
package com.misanix.common.core.ext

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.inputmethod.InputMethodManager

/**
 * dp 转 px，可写作 context.dp2px(dp) 或 dp2px(context, dp)
 */
val dp2px: Context.(Float) -> Int = { dp -> (dp * resources.displayMetrics.density + 0.5f).toInt() }

/**
 * 隐藏软键盘，可写作 activity.hideKeyboard() 或 hideKeyboard(activity)
 */
val hideKeyboard: Activity.() -> Unit = {
    (currentFocus ?: window.decorView).let {
        // Falls back to the decor view when nothing has focus, so a window token is still found.
        getInputMethodManager()?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * The as? cast yields null when the service is missing.
 */
fun Context.getClipboardManager(): ClipboardManager? =
    getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

fun Context.getInputMethodManager(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

/**
 * getPackageInfo throws NameNotFoundException for an absent package, which becomes false.
 */
fun Context.isPackageInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * True when the running SDK level is at least version; fromQ checks API 29.
 */
fun fromSpecificVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version

fun fromQ(): Boolean = fromSpecificVersion(Build.VERSION_CODES.Q)
