/* Stand-in for SQLCipher's native library (libsqlcipher.so). It holds nothing: it only lets
 * System.loadLibrary("sqlcipher") succeed on the JVM; the databases themselves are opened through
 * Android's own SQLite (see net/zetetic/database/sqlcipher/SupportOpenHelperFactory.kt). */
int sqlcipher_stand_in(void) { return 0; }
