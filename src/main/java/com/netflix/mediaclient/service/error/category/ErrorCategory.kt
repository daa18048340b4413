package com.netflix.mediaclient.service.error.category

/** The area a reported error belongs to. */
enum class ErrorCategory {
    msl,
}
