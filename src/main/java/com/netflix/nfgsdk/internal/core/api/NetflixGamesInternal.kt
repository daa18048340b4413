package com.netflix.nfgsdk.internal.core.api

import com.netflix.nfgsdk.internal.database.encryption.DatabaseConfigurer

/**
 * What a stats database factory is handed to build an SDK database (the stats manager's dbFactory):
 * the encryption set-up of the SDK's databases.
 */
typealias NetflixGamesInternal = DatabaseConfigurer
