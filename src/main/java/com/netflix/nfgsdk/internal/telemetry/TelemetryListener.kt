package com.netflix.nfgsdk.internal.telemetry

/** Listener for the SDK's telemetry, handed to GameSdkFactory.create. */
interface TelemetryListener
