package com.netflix.mediaclient.service.deviceauth

/** Where the device talks to the server: the GraphQL endpoint the client posts operations to. */
interface DeviceAuthConfig {
    fun getEndpoint(): String
}
