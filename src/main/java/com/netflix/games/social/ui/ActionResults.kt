/*
 * Extension helpers read per-action results from a map of SocialAction to ServiceResult that may
 * be null. Both checks return true when the map is null or holds no entries.
 */
package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

// An action without a recorded result is treated as still loading.
fun ImmutableMap<SocialAction, ServiceResult<Unit>>?.actionResult(
    action: SocialAction
): ServiceResult<Unit> = this?.get(action) ?: ServiceResult.Loading

fun ImmutableMap<SocialAction, ServiceResult<Unit>>?.hasNoEmptyResults(): Boolean =
    this?.none { it.value is ServiceResult.Empty } ?: true

fun ImmutableMap<SocialAction, ServiceResult<Unit>>?.hasNoSuccessResults(): Boolean =
    this?.none { it.value is ServiceResult.Success } ?: true
