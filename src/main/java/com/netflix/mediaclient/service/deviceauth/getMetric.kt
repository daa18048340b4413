package com.netflix.mediaclient.service.deviceauth

/** The server environment ([EdgeStack]) under the placeholder name the web-view URL builder reads it by. */
typealias getMetric = EdgeStack
