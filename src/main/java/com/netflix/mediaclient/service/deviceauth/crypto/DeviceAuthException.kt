/*
 * A Throwable subclass for device-auth failures, built from a message and an optional cause.
 */
package com.netflix.mediaclient.service.deviceauth.crypto

class DeviceAuthException : Throwable {
    constructor(str: String, th: Throwable) : super(str, th)
    constructor(str: String) : super(str)
}
