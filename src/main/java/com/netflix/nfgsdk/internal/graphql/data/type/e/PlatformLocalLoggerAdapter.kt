package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.netflix.nfgsdk.internal.graphql.data.type.PlatformLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputFieldsAdapter

/** PinotCapabilitiesBySectionInput's adapter, under the name the type.e input adapters use. */
object PlatformLocalLoggerAdapter : InputFieldsAdapter<PlatformLocalLogger>()
