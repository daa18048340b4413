package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.StatusCode

/** The refresh result's status code under the getter name [GameUserManagerImpl] calls. */
internal fun UserAgent.RefreshAccountResult.getStatusCode(): StatusCode = statusCode
