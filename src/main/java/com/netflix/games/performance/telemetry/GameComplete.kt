/*
 * Payload-free telemetry event, logged under its class name, GameComplete.
 */
package com.netflix.games.performance.telemetry

class GameComplete : InGameEvent()
