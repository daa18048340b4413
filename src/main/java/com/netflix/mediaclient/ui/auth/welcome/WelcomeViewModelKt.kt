/*
 * Maps the login configuration query's corporate information onto CorpInfoUiModel, giving null
 * when that information is null, from a Java class named by JvmName.
 */
@file:JvmName("WelcomeViewModelKt")

package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiModel
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.collections.immutable.toPersistentList

// Missing texts become empty strings and missing links an empty list.
internal fun NgpLoginConfigurationQuery.CorporateInformation?.toUiModel(): CorpInfoUiModel? = this?.run {
    // The putMetric() texts are joined with blank lines between them, so entries "A" and "B" give
    // "A\n\nB".
    CorpInfoUiModel(
        diff()?.set() ?: "",
        putMetric()?.joinToString("\n\n") { it.getMetric() ?: "" } ?: "",
        (set()?.map { CorpInfoUiModel.Link(it.getMetric()?.getMetric() ?: "", it.diff()) }
            ?: emptyList()).toPersistentList()
    )
}
