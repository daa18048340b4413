/*
 * Checks a birth year against the age limits of a PlayerAgeGate, using the current year from
 * LocalDate, and reports either Valid or the Invalid reason.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerAgeGate
import java.time.LocalDate

class BirthYearValidator(
    private val ageGate: PlayerAgeGate,
) {
    fun isValid(birthYear: Int): Boolean {
        return validate(birthYear) is Result.Valid
    }

    fun validate(birthYear: Int): Result {
        val currentYear = LocalDate.now().year
        // The minimum age comes from minimumAllowedAgeYears and the maximum age from
        // maximumAllowedAgeYears. Both bounds are inclusive.
        val latestYear = currentYear - ageGate.minimumAllowedAgeYears
        val earliestYear = currentYear - ageGate.maximumAllowedAgeYears
        return when {
            // Checked first, so a future year reports FutureYear rather than TooYoung; with a
            // minimum age of 13, a year 12 before the current one is TooYoung and 13 before is
            // Valid.
            birthYear > currentYear -> Result.Invalid.FutureYear
            birthYear > latestYear -> Result.Invalid.TooYoung
            birthYear < earliestYear -> Result.Invalid.TooOld
            else -> Result.Valid
        }
    }

    sealed interface Result {
        object Valid : Result
        sealed class Invalid(val message: String) : Result {
            object FutureYear : Invalid("Birth year cannot be in the future")
            object TooOld : Invalid("Birth year cannot be earlier than 1900")
            object TooYoung: Invalid("Must be at least 18 years old")
        }
    }
}
