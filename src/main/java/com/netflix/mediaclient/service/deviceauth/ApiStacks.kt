package com.netflix.mediaclient.service.deviceauth

/**
 * The stack choices test parameters may name, as the [EdgeStack] values stored in preferences.
 */
object ApiStacks {
    const val UNKNOWN = -1

    /**
     * The stored value of the stack named [name] (an [EdgeStack] name), or [UNKNOWN].
     */
    @JvmStatic
    fun fromName(name: String): Int = EdgeStack.entries.firstOrNull { it.name == name }?.value ?: UNKNOWN

    @JvmStatic
    fun isKnown(stack: Int): Boolean = EdgeStack.entries.any { it.value == stack }
}
