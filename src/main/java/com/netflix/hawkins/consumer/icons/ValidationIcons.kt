package com.netflix.hawkins.consumer.icons

// The icons a validation message shows, read as HawkinsIcon.validIcon etc.

val HawkinsIcon.Holder.validIcon: HawkinsIcon get() = CheckIcon

val HawkinsIcon.Holder.invalidIcon: HawkinsIcon get() = CircleSlash

val HawkinsIcon.Holder.warningIcon: HawkinsIcon get() = Warning

/** The lock a disabled input shows. */
val HawkinsIcon.Holder.Lock: HawkinsIcon get() = com.netflix.hawkins.consumer.icons.Lock
