/*
 * Adds HawkinsIcon.auxiliaryIcon(), which returns the Auxiliary icon object.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Holder.auxiliaryIcon(): HawkinsIcon = Auxiliary
