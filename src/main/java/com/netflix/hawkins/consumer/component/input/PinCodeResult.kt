package com.netflix.hawkins.consumer.component.input

/**
 * Sealed class for representing PIN code results. This class provides two possible states:
 * 1) A digit count.
 * 2) A count together with an optional [Counted.limit].
 * [toString] returns the class name of the instance.
 */
sealed class PinCodeResult {

    /**
     * Holds a digit count.
     *
     * @property length The number of digits, 3 by default.
     */
    class Digits(val length: Int = 3) : PinCodeResult()

    /**
     * Holds a count with an optional limit.
     *
     * @property count The count.
     * @property limit The limit, may be null.
     */
    class Counted(val count: Int, val limit: Int?) : PinCodeResult()

    /**
     * Counted(4, 6) and Counted(2, null) both print "Counted". These are not data classes, so
     * equality is by identity as well.
     */
    override fun toString(): String = this::class.java.simpleName
}
