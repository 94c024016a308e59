package com.payu.otpassist

import com.payu.otpassist.listeners.PayUOtpAssistCallback

/** What open hands to the OTP assist screen */
object PayUOtpAssistStore {
    var callback: PayUOtpAssistCallback? = null
    var config: PayUOtpAssistConfig? = null
}
