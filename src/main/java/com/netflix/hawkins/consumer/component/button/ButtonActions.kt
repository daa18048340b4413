package com.netflix.hawkins.consumer.component.button

/** What a sheet's primary button shows and does. */
data class PrimaryButtonAction(val label: String, val onClick: () -> Unit)

/** What a sheet's secondary button shows and does. */
data class SecondaryButtonAction(val label: String, val onClick: () -> Unit)
