package com.netflix.mediaclient.net

/**
 * Tags requests by their kind.
 */
enum class RequestType {
    /** Client-logging (CLv2) event delivery. */
    LOG_CLV2,
}
