package com.netflix.mediaclient.service.logging.error

/** Stands for a low-memory termination; its stack trace shows where the system reported it. */
class LowMemoryException : Exception("Low memory")
