package com.netflix.hawkins.consumer.component.button

/** A sheet's primary button: [label], and what a press does. */
fun PrimaryButton(label: String, onClick: () -> Unit): PrimaryButtonAction = PrimaryButtonAction(label, onClick)

/** A sheet's secondary button. */
fun SecondaryButton(label: String, onClick: () -> Unit): SecondaryButtonAction = SecondaryButtonAction(label, onClick)
