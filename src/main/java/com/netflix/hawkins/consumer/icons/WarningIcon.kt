/*
 * Adds HawkinsIcon.warningIcon(), which returns the Warning icon object.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Holder.warningIcon(): HawkinsIcon = Warning
