package com.netflix.mediaclient.service.user.requests

import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery

/** The refresh answer under the name NgpRefreshAccountRequest reads it by: the data holding the refreshed account. */
internal val RefreshAccountQuery.Data.refreshAccount: RefreshAccountQuery.Data
    get() = this
