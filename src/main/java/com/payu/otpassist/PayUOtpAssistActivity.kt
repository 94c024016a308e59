/*
 * Builds a vertical layout of the stored config's logo over a WebView, then POSTs the intent's
 * post_data extra to the config's payment URL.
 */
package com.payu.otpassist

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

/** OTP assist screen: the logo above a WebView posting the post data */
class PayUOtpAssistActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no config was stored before the screen is created.
        val config = PayUOtpAssistStore.config!!
        val webView = WebView(this)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(ImageView(this).apply { setImageDrawable(config.merchantLogo) })
        layout.addView(webView)
        setContentView(layout)
        // A missing payment URL or post_data extra also throws here.
        webView.postUrl(config.paymentUrl!!, intent.getStringExtra("post_data")!!.toByteArray())
    }
}
