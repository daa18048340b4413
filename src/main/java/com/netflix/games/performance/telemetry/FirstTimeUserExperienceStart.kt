/*
 * Payload-free telemetry event, logged under its class name, FirstTimeUserExperienceStart.
 */
package com.netflix.games.performance.telemetry

class FirstTimeUserExperienceStart : InGameEvent()
