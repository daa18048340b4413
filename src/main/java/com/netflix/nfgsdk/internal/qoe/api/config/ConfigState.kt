package com.netflix.nfgsdk.internal.qoe.api.config

import com.netflix.nfgsdk.internal.qoe.api.QoeConfig

/** The QoE configuration at a change a ConfigListener hears of; null once it is cleared. */
data class ConfigState(val config: QoeConfig?)
