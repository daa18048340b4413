package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/*
 * Capability inputs as their input adapters write them (no operation sends one yet). An input with
 * only a `base` is a section treatment's (base = the section-treatment base, UserInput, as
 * type.e.BaseInputAdapter already joins it); one with `base` and `capabilitiesByButton` is an entity
 * treatment's (base = the entity-treatment base, MaturityLevel, as CLContext holds it).
 */

/** Entity-treatment input written by GetLoggingSchemaAdapter (base through BaseParamsAdapter). */
data class BaseInput(val base: Optional<BaseParams?> = Optional.Absent)

/** Section-treatment input written by BaseContainerInputAdapter. */
data class BaseContainerInput(val base: Optional<UserInput?> = Optional.Absent)

/** Section-treatment input written by BaseWrapperInputAdapter. */
data class BaseWrapperInput(val base: Optional<UserInput?> = Optional.Absent)

/** Section-treatment input written by SecondaryBaseWrapperInputAdapter. */
data class SecondaryBaseWrapperInput(val base: Optional<UserInput?> = Optional.Absent)

/** Section-treatment input written by type.e.DataInputAdapter. */
data class DataInput(val base: Optional<UserInput?> = Optional.Absent)

/** Section-treatment input written by type.e.ValidAdapter, which reads its base as `rawValue`. */
data class ValidInput(val rawValue: Optional<UserInput?> = Optional.Absent)

/** Entity-treatment input written by CapabilitiesInputAdapter. */
data class CapabilitiesInput(
  val base: Optional<BaseParams?> = Optional.Absent,
  val capabilitiesByButton: Optional<CapabilitiesByButtonInput?> = Optional.Absent,
)

/** The entity-treatment base under the name BaseParamsAdapter writes. */
typealias BaseParams = MaturityLevel
