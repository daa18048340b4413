package com.netflix.mediaclient.service.deviceauth

/**
 * The server stack the SDK talks to. Debug builds keep the chosen stack's [value] in the
 * "api_stack_preference" preference; release builds always use [PROD].
 */
enum class EdgeStack(val value: Int) {
    PROD(0),
    STAGING(1),
    TEST(2),
    INT(3);

    companion object {
        /**
         * An unknown value falls back to [PROD].
         */
        @JvmStatic
        fun fromValue(value: Int): EdgeStack = entries.firstOrNull { it.value == value } ?: PROD
    }
}
