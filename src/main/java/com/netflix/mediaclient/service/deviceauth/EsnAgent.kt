package com.netflix.mediaclient.service.deviceauth

/** The agent that holds the device's ESN: the device auth agent. */
typealias EsnAgent = DeviceAuthAgent
