package com.netflix.nfgsdk.internal.graphql.data.type

/** The GraphQL input PinotCapabilitiesSectionBaseInput under the name the base fields of section inputs use. */
typealias ContainerSectionBaseInput = SeveredForVppa
