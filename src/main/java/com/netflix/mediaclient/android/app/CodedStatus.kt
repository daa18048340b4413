package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** A [NetflixStatus] of the given code, under the name its callers use. */
class CodedStatus(statusCode: StatusCode) : NetflixStatus(statusCode)
