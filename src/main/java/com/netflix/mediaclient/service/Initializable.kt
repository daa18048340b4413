package com.netflix.mediaclient.service

/**
 * Something the platform starts; the callback is told when it has finished.
 */
interface Initializable {
    fun init(callback: InitCallback?)
}
