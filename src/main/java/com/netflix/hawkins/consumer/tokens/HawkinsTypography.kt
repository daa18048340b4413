package com.netflix.hawkins.consumer.tokens

/** Typography styles read by name, as HawkinsTypography.Style.name. */
object HawkinsTypography {
    /** Receiver of the style names (extensions on its companion). */
    interface Style {
        companion object
    }
}
