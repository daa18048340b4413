package com.netflix.mediaclient.net

/**
 * Tags data requests by what they are for, so they can be named and cancelled together.
 */
enum class RequestTag {
    BROWSE,
}
