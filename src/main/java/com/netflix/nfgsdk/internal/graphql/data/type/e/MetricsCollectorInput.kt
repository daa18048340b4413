package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputFieldsAdapter

/** Any input object's adapter (its Present fields by name), under the name e.CollectorInputWriter uses. */
object MetricsCollectorInput : InputFieldsAdapter<Any>()
