package com.netflix.games.logging

/**
 * The SDK services' log: messages are built lazily by the lambda forms; the string forms pass a
 * ready message on to them.
 */
interface Logger {
    fun debug(tag: String, message: () -> String)

    fun info(tag: String, message: () -> String)

    fun warn(tag: String, message: () -> String)

    fun error(tag: String, message: () -> String)

    fun debug(tag: String?, message: String?) = debug(tag.orEmpty()) { message.toString() }

    fun info(tag: String?, message: String?) = info(tag.orEmpty()) { message.toString() }

    fun warn(tag: String?, message: String?) = warn(tag.orEmpty()) { message.toString() }

    fun error(tag: String?, message: String?) = error(tag.orEmpty()) { message.toString() }

    fun log(tag: String?, message: String?) = debug(tag, message)
}
