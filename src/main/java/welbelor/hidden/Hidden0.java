/*
 * Declares static native methods that each take a Class and return nothing, so their behaviour
 * comes entirely from native code the JVM links for them; calling one that has not been linked
 * throws UnsatisfiedLinkError. Each method carries the JDK-internal Hidden annotations, which keep
 * its frames out of stack traces, and the class holds no fields or state.
 */
package welbelor.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

/**
 * Declarations are sorted by name as strings, so special_clinit_10_00 through special_clinit_19_40
 * come before special_clinit_1_00; search by full name rather than by position.
 */
public class Hidden0 {
    /**
     * Both annotations are JDK-internal types rather than public API, so compiling this class
     * needs the JDK's internal packages to be reachable.
     */
    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_0_00(Class lookupClass);

    /**
     * No Java code checks lookupClass, so a null argument reaches the native implementation
     * unchanged.
     */
    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_10_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_11_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_12_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_13_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_14_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_15_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_16_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_17_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_18_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_19_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_1_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_20_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_21_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_22_20(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_23_20(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_24_20(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_25_100(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_26_50(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_27_100(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_28_20(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_29_20(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_2_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_30_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_31_140(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_32_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_33_60(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_34_60(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_35_30(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_36_30(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_37_70(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_38_40(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_39_30(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_3_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_40_100(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_41_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_4_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_5_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_6_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_7_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_8_00(Class lookupClass);

    @Hidden @LambdaForm$Hidden
    public static native void special_clinit_9_00(Class lookupClass);
}
