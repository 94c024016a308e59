/*
 * Checks under Robolectric that PayUOtpAssist.open accepts a config with post data but throws
 * without it, leaves a payment URL and logo in the store, and starts a screen that sets its
 * content view.
 */
package com.payu.otpassist

import com.payu.otpassist.listeners.PayUOtpAssistCallback
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayUOtpAssistTest {

    @Test
    fun openStartsScreen() {
        val app = getApplication()
        app.applicationInfo.icon = android.R.drawable.sym_def_app_icon
        val callback = object : PayUOtpAssistCallback {}
        PayUOtpAssist.open(app, callback, PayUOtpAssistConfig().apply { postData = "k" })
        assertThrows(Exception::class.java) { PayUOtpAssist.open(app, callback, PayUOtpAssistConfig()) }
        assertEquals("https://secure.payu.in/", PayUOtpAssistStore.config?.paymentUrl)
        assertNotNull(PayUOtpAssistStore.config?.merchantLogo)
        // Builds the screen from the intent the first open started, so it gets that call's extras.
        val activity = buildActivity(PayUOtpAssistActivity::class.java, shadowOf(app).nextStartedActivity)
        assertNotNull(shadowOf(activity.setup().get()).contentView)
    }
}
