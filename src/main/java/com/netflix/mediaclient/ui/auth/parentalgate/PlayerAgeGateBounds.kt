package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerAgeGate

/** The youngest age (years) the gate lets through, under the name BirthYearValidator reads. */
internal fun PlayerAgeGate.putMetric(): Int = minimumAllowedAgeYears

/** The oldest age (years) the gate accepts as plausible. */
internal fun PlayerAgeGate.set(): Int = maximumAllowedAgeYears
