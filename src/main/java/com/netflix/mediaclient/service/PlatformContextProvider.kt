package com.netflix.mediaclient.service

/** The process's platform client context, under the name the moderation screen uses. */
typealias PlatformContextProvider = PlatformClientContextProvider
