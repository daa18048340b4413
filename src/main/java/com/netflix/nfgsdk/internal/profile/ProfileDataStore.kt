package com.netflix.nfgsdk.internal.profile

import com.netflix.nfgsdk.internal.logging.LogContextProvider

/** The profile store the current profile's credentials read their logging context from. */
interface ProfileDataStore : LogContextProvider
