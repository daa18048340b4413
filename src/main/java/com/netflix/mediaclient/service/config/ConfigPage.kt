/*
 * Lists three config pages as plain enum constants without extra data.
 */
package com.netflix.mediaclient.service.config

enum class ConfigPage {
    NONE,
    PROFILE_GATE,
    DISCOVERY_HOME
}
