package com.netflix.hawkins.consumer.component.input

/**
 * Sealed class for validating PIN codes. This class provides various states for
 * validation such as empty, error, warning, and success.
 * Each validation state can be converted to a string using the toString() method,
 * which returns the class name of the instance.
 */
sealed class HawkinsInputPinCodeValidation(val value: String) {

    /** Represents an empty PIN code state. */
    object Empty : HawkinsInputPinCodeValidation("")

    /** No validation shown: the same as [Empty]. */
    typealias None = Empty

    /** The parental gate's names: nothing typed yet ([Default]), too few digits ([Incomplete]), accepted ([Valid]). */
    typealias Default = Empty
    typealias Incomplete = Empty
    typealias Valid = Success

    /** Represents an error state with a given error [value]. */
    class Error(value: String) : HawkinsInputPinCodeValidation(value)

    /** Represents a warning state with a given warning [value]. */
    class Warning(value: String) : HawkinsInputPinCodeValidation(value)

    /** Represents a success state with a given success [value]. */
    class Success(value: String) : HawkinsInputPinCodeValidation(value)

    /**
     * The message in value is left out, so Error("Too short") and Error("Wrong PIN") both print
     * "Error". Compare value when the text matters.
     */
    override fun toString(): String = this::class.java.simpleName
}
