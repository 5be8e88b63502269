/*
 * Builds the line row widget from attribute sets in a light AppCompat theme and checks which parts
 * the attributes turn on. A switch row shows its title, hides the subject, reports changes through
 * its listener and can be made unclickable. A subject row shows the subject text and hides the
 * star. The xhdpi qualifier fixes the density, so a title size read from a dimension resource can
 * be compared in pixels.
 */
package com.misanix.common.widget

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.misanix.common.R
import com.misanix.common.widget.line.LineTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class LineTitleViewTest {

    /**
     * Wraps the application in a light AppCompat theme, which the inflated layout of the row
     * receives.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test
    fun switchRowReportsChangesAndTitleSizeIsTakenInPixels() {
        // line_title sets the title text, and line_switch turns on the switch.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.line_title, "通知")
            .addAttribute(R.attr.line_switch, "true")
            .build()
        val view = LineTitleView(context, attrs)
        val changes = mutableListOf<Boolean>()
        view.setOnSwitchChangeListener(object : LineTitleView.OnSwitchChangeListener {
            override fun onSwitchChange(checked: Boolean) {
                changes.add(checked)
            }
        })
        // setCheck(true) fires the listener once, which is recorded as [true]. disableCheck(false)
        // then leaves the switch unclickable, as the last assertion expects.
        view.setCheck(true)
        view.disableCheck(false)

        assertEquals("通知", view.findViewById<TextView>(R.id.line_title).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.line_subject).visibility)
        assertEquals(View.VISIBLE, view.findViewById<Switch>(R.id.btnSwitch).visibility)
        assertEquals(listOf(true), changes)
        assertFalse(view.findViewById<Switch>(R.id.btnSwitch).isClickable)

        // setTitleSize takes a dimension resource id. The text size must equal that dimension in
        // pixels, within 0.01.
        view.setTitleSize(android.R.dimen.app_icon_size)
        assertEquals(context.resources.getDimension(android.R.dimen.app_icon_size), view.findViewById<TextView>(R.id.line_title).textSize, 0.01f)
    }

    @Test
    fun subjectRowShowsTheSubjectAndHidesTheSwitch() {
        // line_issubject shows the subject view, and line_isstart set to false hides the star.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.line_issubject, "true")
            .addAttribute(R.attr.line_isstart, "false")
            .build()
        val view = LineTitleView(context, attrs)
        view.setSubject("138****5678")

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.line_subject).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.line_star).visibility)
        assertEquals("138****5678", view.findViewById<TextView>(R.id.line_subject).text.toString())
    }
}
