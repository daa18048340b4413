/*
 * Declares HawkinsIcons as an empty public class with no members.
 */
package com.netflix.hawkins.consumer.icons

public class HawkinsIcons
