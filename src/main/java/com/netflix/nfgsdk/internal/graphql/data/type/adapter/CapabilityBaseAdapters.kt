package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.e.MaturityLevelAdapter

/** The treatment-base input adapters under the names the capability input adapters use. */
typealias BaseInputAdapter = UserInputAdapter
typealias SecondaryBaseInputAdapter = UserInputAdapter
typealias BaseParamsAdapter = MaturityLevelAdapter

/** A stat value input's adapter: the stat item input's. */
typealias StatValueAdapter = StatItemAdapter
