// Stand-in for SQLCipher's open-helper factory (net.zetetic:sqlcipher-android). SQLCipher's native
// library can't load on the JVM, so this class, compiled over the AAR's class of the same name,
// hands every open to Android's own SQLite through the framework open helper. The passphrase is
// kept but not applied: databases opened through it are not encrypted.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(private val password: ByteArray) : SupportSQLiteOpenHelper.Factory {
    private val framework = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        framework.create(configuration)
}
