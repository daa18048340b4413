package com.netflix.nfgsdk.internal.graphql.data.type.e


/** The adapter of [MaturityLevel] under the name `GameSdkVersionAdapter` writes it by. */
typealias CapabilitiesBaseInputAdapter = MaturityLevelAdapter
