package com.netflix.mediaclient.util

import com.netflix.games.device.DeviceInfoProvider

/** What the app knows of the device ([DeviceInfoProvider]), under the name the screens use. */
typealias DeviceInfoUtil = DeviceInfoProvider
