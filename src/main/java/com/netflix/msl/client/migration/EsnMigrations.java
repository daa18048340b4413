/*
 * Picks the migration variant from the ESN provider's flags, checking Widevine before app ID, so a
 * provider reporting both gets the Widevine variant and one reporting neither gets the default.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.client.MslClientContext;

public final class EsnMigrations {
    public static EsnMigration create(MslClientContext mslClient) {
        if (mslClient.getEsnProvider().useWidevineEntityauth()) {
            return new WidevineEsnMigration(mslClient);
        } else if (mslClient.getEsnProvider().useAppId()) {
            return new AppIdEsnMigration(mslClient);
        } else {
            return new DefaultEsnMigration(mslClient);
        }
    }
}
