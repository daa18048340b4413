package com.netflix.mediaclient.service.deviceauth

/**
 * The category the device runs in for MSL app boot: the server stack it is set to ([EdgeStack];
 * a TEST device boots with the test app-boot key).
 */
typealias DeviceCategory = EdgeStack
