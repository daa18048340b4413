// Stand-in for the protector runtime's hidden class initialisers (welbelor.hidden.Hidden0, native
// and annotated with JDK-internal annotations that JDK 17 cannot compile against): the hook run at
// the end of GlTest2Activity's static initialiser. Nothing is left for it to set up here.
package welbelor.hidden;

public class Hidden0 {
    public static void special_clinit_41_00(Class lookupClass) {
    }
}
