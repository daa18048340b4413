package com.netflix.mediaclient.service.user.request

import com.netflix.mediaclient.service.user.ConsumeSsoRequest

/**
 * The SSO sign-in request: [ConsumeSsoRequest]. Its second value (the app language here) is not sent: the
 * declared sign-in operation goes out without a locale.
 */
typealias SsoLoginRequest = ConsumeSsoRequest
