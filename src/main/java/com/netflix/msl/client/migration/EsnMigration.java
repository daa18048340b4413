/*
 * Contract for a one-call ESN migration; EsnMigrations.create supplies instances, and the caller
 * handles the checked failures declared on migrate().
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.error.KeyRequestFailedException;

public interface EsnMigration {
    void migrate() throws EsnMigrationFailedException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException;
}
