package com.netflix.hawkins.consumer.component.button

/** A sheet's primary and secondary buttons, under the names the relationship sheet uses. */
typealias PrimaryButtonSpec = PrimaryButtonAction

typealias SecondaryButtonSpec = SecondaryButtonAction
