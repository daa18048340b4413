/*
 * Adds HawkinsIcon.supplementaryIcon(), which returns the Supplementary icon object.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Holder.supplementaryIcon(): HawkinsIcon = Supplementary
