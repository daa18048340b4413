package com.netflix.games.player.access

import com.netflix.games.NetflixResult
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/*
 * What the access service reads under other names than the access types hold.
 */

/** The result before any check: [CheckAccessResult.notReady]. */
fun CheckAccessResult.Companion.initial(): CheckAccessResult = notReady()

/** A copy, so that callers never hold the instance the service keeps. */
fun CheckAccessResult.Companion.copyOf(result: CheckAccessResult): CheckAccessResult = result.copy()

fun CheckAccessResult.getState(): AccessState = state

fun CheckAccessResult.getStatus(): Status = status

fun CheckAccessResult.getProfileGateReason(): ProfileGateReason? = profileGateReason

fun CheckAccessResult.getModerationMessage(): ModerationMessage? = moderationMessage

/** The service's user-data request is the auth-code request with its logging: [AuthCodeLogger]. */
typealias UserDataRequest = AuthCodeLogger

suspend fun AuthCodeLogger.execute(agent: UserAgent): NetflixResult<String> = requestAuthCode(agent)

fun AuthCodeLogger.fail(result: NetflixResult<String>) = logEnd(result)

/** The parental-gate logger times the gate on the SDK clock's elapsed realtime. */
internal fun TimeProvider.elapsedRealtime(): Long = clock.elapsedRealtime()
