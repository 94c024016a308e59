package com.payu.otpassist.listeners

/** The host app's callback */
interface PayUOtpAssistCallback
