/*
 * Payload-free telemetry event, logged under its class name, FirstTimeUserExperienceComplete.
 */
package com.netflix.games.performance.telemetry

class FirstTimeUserExperienceComplete : InGameEvent()
