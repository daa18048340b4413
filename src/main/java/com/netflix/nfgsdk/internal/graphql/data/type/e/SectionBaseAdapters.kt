/*
 * Declares typealiases that let the inputs here use shared adapters under local names. An alias
 * adds no new type, so each name is the same object as its target.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ConsentAdapter as ConsentInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SectionBaseInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.UserInputAdapter

/** Input adapters under the names the inputs in this package use. */
typealias ScrollBaseInputAdapter = SectionBaseInputAdapter
typealias ConsentAdapter = ConsentInputAdapter
/**
 * Several aliases point at UserInputAdapter, so a change there affects every input written under
 * any of these names.
 */
typealias BaseInputAdapter = UserInputAdapter
typealias LoggerBaseAdapter = UserInputAdapter
typealias ContextBaseAdapter = MaturityLevelAdapter
typealias BaseAdapter = com.netflix.nfgsdk.internal.graphql.data.type.adapter.ErrorReporterAdapter
typealias DeviceBaseAdapter = com.netflix.nfgsdk.internal.graphql.data.type.adapter.ErrorReporterAdapter
typealias DataInputBaseAdapter = UserInputAdapter
typealias ValidBaseAdapter = UserInputAdapter
