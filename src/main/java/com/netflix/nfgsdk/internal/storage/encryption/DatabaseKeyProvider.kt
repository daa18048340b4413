package com.netflix.nfgsdk.internal.storage.encryption

import com.netflix.nfgsdk.internal.crypto.keystore.DatabaseKeyManager

/** The key of one encrypted database (whether it is there) and its builder set-up. */
typealias DatabaseKeyProvider = DatabaseKeyManager
