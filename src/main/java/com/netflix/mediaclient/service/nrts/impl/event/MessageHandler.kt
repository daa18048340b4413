package com.netflix.mediaclient.service.nrts.impl.event

/** Handles one parsed NRTS message; [getTag] names its type. */
interface MessageHandler {
    fun getTag(): String

    fun handle()
}
