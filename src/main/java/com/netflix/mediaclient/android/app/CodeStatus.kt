package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** A [NetflixStatus] of the given code, or of another status's code. */
class CodeStatus(statusCode: StatusCode) : NetflixStatus(statusCode) {
    constructor(status: Status) : this(status.statusCode)
}
