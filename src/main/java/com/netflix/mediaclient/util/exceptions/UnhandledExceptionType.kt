package com.netflix.mediaclient.util.exceptions

/** Why the game ended without a clean exit. */
enum class UnhandledExceptionType {
    unhandledException,
    lowMemory,
}
