package com.netflix.nfgsdk.internal.database.encryption

import com.netflix.nfgsdk.internal.crypto.keystore.DatabaseKeyManager
import com.netflix.nfgsdk.internal.security.keystore.EncryptionKeyStore

/** Sets a Room builder up to open its database encrypted: the database's key store. */
typealias DatabaseConfigurer = EncryptionKeyStore

/** The key of one encrypted database (whether it is there) and its builder set-up. */
typealias EncryptionKeyProvider = DatabaseKeyManager
