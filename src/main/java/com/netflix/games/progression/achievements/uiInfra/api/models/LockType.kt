/*
 * Closed set of lock kinds, with Standard as its single case.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

sealed interface LockType {
    data object Standard : LockType
}
