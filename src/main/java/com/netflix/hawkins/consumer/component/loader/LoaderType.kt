package com.netflix.hawkins.consumer.component.loader

/**
 * Loader variants enum
 */
enum class LoaderType {
    /**
     * Brand is the default in HawkinsLoader; the type only picks the theme color.
     */
    Brand,

    Standard
}
