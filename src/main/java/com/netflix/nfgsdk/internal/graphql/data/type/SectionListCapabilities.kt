package com.netflix.nfgsdk.internal.graphql.data.type

/*
 * The page capability inputs under the names SectionListMetrics builds them by. Its constructors
 * take their fields by position, and the slots it fills fall on the types these inputs declare there
 * (billboard, standard and multi-headline section treatments; app-icon, play-game-billboard and
 * box-shot entity treatments; the Hawkins button).
 */

/** PinotCapabilitiesBySectionTreatmentInput. */
typealias SectionCapabilities = DebugInfo

/** PinotCapabilitiesByEntityTreatmentInput. */
typealias EntityCapabilities = ResetSequence

/** PinotCapabilitiesAppIconEntityTreatmentInput: the entity kinds and the actions a game's icon can handle. */
typealias GameCapabilities = getPlatform

/** PinotCapabilitiesBoxShotEntityTreatmentInput: the entity kinds a box shot can show. */
typealias VideoCapabilities = PinotCapabilitiesBoxShotEntityTreatmentInput

/** PinotCapabilitiesPlayGameBillboardEntityTreatmentInput: the entity kinds and the buttons a billboard can show. */
typealias TypedActionCapabilities = PinotCapabilitiesPlayGameBillboardEntityTreatmentInput

/** PinotCapabilitiesByButtonInput. */
typealias ActionCapabilities = PinotCapabilitiesByButtonInput

/** PinotCapabilitiesButtonBaseInput: the actions a button can handle. */
typealias SupportedActions = PinotCapabilitiesButtonBaseInput

/** PinotCapabilitiesZeroItemsSectionInput. */
typealias SectionContainer = ZeroItemsSectionInput
