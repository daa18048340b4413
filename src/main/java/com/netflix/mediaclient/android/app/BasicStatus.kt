package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** A [NetflixStatus] of the given code, under the name its callers use. */
class BasicStatus(statusCode: StatusCode) : NetflixStatus(statusCode)
