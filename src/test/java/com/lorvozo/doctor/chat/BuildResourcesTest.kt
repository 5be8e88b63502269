/*
 * Inflates app and module layouts under the app theme through their generated view bindings, and
 * checks that resource ids and names resolve as pinned.
 */
package com.lorvozo.doctor.chat

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.lorvozo.doctor.chat.databinding.ActivityLoginPhoneBinding
import com.yn.medic.home.biz.databinding.ViewDoctorSpecialIntroduceBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildResourcesTest {

    @Test
    fun layoutInflatesThroughItsBindingWithThePinnedIds() {
        // The theme wrapper lets the attributes the layouts read from the theme resolve while they
        // inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WhitePage)
        val binding = ActivityLoginPhoneBinding.inflate(LayoutInflater.from(context))
        // Pins a fixed numeric id to the login layout's name. Dropping everything up to the colon
        // leaves only the type and name to compare.
        assertEquals("layout/activity_login_phone", context.resources.getResourceName(0x7f0d003f).substringAfter(":"))
        assertEquals(R.id.btn_login, binding.btnLogin.id)
        assertEquals("com.lorvozo.doctor.chat:id/btn_sendVerificationCode", context.resources.getResourceName(binding.btnSendVerificationCode.id))
        // a module's layout too, its views of the types its binding names
        assertEquals(com.yn.medic.home.biz.R.id.ll_content, ViewDoctorSpecialIntroduceBinding.inflate(LayoutInflater.from(context)).llContent.id)
    }
}
