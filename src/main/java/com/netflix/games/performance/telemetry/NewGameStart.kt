/*
 * Payload-free telemetry event, logged under its class name, NewGameStart.
 */
package com.netflix.games.performance.telemetry

class NewGameStart : InGameEvent()
