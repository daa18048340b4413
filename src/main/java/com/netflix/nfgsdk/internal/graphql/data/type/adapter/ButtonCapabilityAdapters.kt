/*
 * Declares adapters for the button capability inputs. Each object extends InputFieldsAdapter, so
 * writing goes through OperationVariables.write and reading throws IllegalStateException. Three
 * typealiases reuse adapters that are declared elsewhere.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.DataPerformanceTraceReported
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceLocale
import com.netflix.nfgsdk.internal.graphql.data.type.Esn
import com.netflix.nfgsdk.internal.graphql.data.type.PinotArtworkInput
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCountdownHawkinsInput
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEvent

/** The button capability inputs' adapters under the names HandledExceptionAdapter uses. */
object PlaybackAdapter : InputFieldsAdapter<TimingEvent>()

/**
 * The type argument only fixes which input type the adapter accepts; the fields it writes come
 * from OperationVariables.write.
 */
object TextWithChevronAdapter : InputFieldsAdapter<DataPerformanceTraceReported>()

object PrePostPlayCountdownAdapter : InputFieldsAdapter<Esn>()

object PrePostPlayCountdownWithProgressBarAdapter : InputFieldsAdapter<DeviceLocale>()

object CountdownHawkinsAdapter : InputFieldsAdapter<PinotCountdownHawkinsInput>()

object ArtworkAdapter : InputFieldsAdapter<PinotArtworkInput>()

/**
 * These aliases only rename existing adapters and add no behavior.
 */
typealias AddToListAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.LoggerStateAdapter
typealias PrePostPlayDefaultAdapter = com.netflix.nfgsdk.internal.graphql.data.type.e.DeviceAdapter
typealias HawkinsAdapter = PushCredentialsRequestedStatusAdapter
