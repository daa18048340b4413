// Stand-in for the MSL core library (written from its callers): the ESN migration did not complete.
package com.netflix.msl;

public class EsnMigrationFailedException extends Exception {
    public EsnMigrationFailedException() { super("ESN migration failed"); }
}
