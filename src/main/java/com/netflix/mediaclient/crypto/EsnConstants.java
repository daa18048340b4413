/*
 * Supplies fixed string pieces for building ESN values: a prefix assigned in the static block
 * after StaticInitializer.run(), plus separator, underscore and secret literals returned as they
 * are.
 */
package com.netflix.mediaclient.crypto;

import com.netflix.mediaclient.util.StaticInitializer;

/**
 * Constants used to build ESN strings
 */
public final class EsnConstants {
    private static String PREFIX;

    static {
        StaticInitializer.run();
        PREFIX = "NFANDROID1-";
    }

    public static String getSeparator() {
        return "-";
    }

    public static String getUnderscore() {
        return "_";
    }

    public static String getSecret() {
        return "ESN_SECRET_PLACEHOLDER";
    }

    public static String getPrefix() {
        return PREFIX;
    }
}
