package com.payu.otpassist

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import com.payu.otpassist.listeners.PayUOtpAssistCallback

/**
 * Entry point for starting OTP assist screen
 *
 * <h2>Entry point to start OTP assist screen</h2>
 * Steps to use:
 * <ul>
 * <li>
 *     Prepare config object 'PayUOtpAssistConfig'
 * </li>
 * <li>
 *     Finally, call `PayUOtpAssist.open(context, callback, config)` to start OTP assist screen
 * </li>
 * </ul>
 */
object PayUOtpAssist {

    /**
     * To start OTP assist screen
     */
    fun open(
      context: Context,
      payUOtpAssistCallback: PayUOtpAssistCallback,
      payUOtpAssistConfig: PayUOtpAssistConfig,
) {

        // Missing post data throws before anything is stored, so the previous callback and config
        // stay in place.
        if (payUOtpAssistConfig.postData.isNullOrEmpty()) {
            throw Exception("Postdata mandatory param missing.")
        }

        PayUOtpAssistStore.callback = payUOtpAssistCallback

        if (payUOtpAssistConfig.paymentUrl.isNullOrEmpty()) {
            payUOtpAssistConfig.paymentUrl = "https://secure.payu.in/"
        }

        // This stores a reference to the same object, so the logo filled in below is also seen
        // through the store.
        PayUOtpAssistStore.config = payUOtpAssistConfig

        if (payUOtpAssistConfig.merchantLogo == null) {
            val applicationInfo = context.packageManager.getApplicationInfo(
              context.packageName, PackageManager.GET_META_DATA
            )
            val resources = context.packageManager.getResourcesForApplication(
              applicationInfo
            )
            // With no logo given, the app's own launcher icon is used, loaded at the highest
            // density so it stays sharp when scaled down.
            payUOtpAssistConfig.merchantLogo = resources.getDrawableForDensity(
              applicationInfo.icon, DisplayMetrics.DENSITY_XXXHIGH, null
            )
        }

        val intent = Intent(context, PayUOtpAssistActivity::class.java)
        intent.putExtra("post_data", payUOtpAssistConfig.postData)

        context.startActivity(intent)
    }
}
