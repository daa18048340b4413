// Stand-in for the Helpshift SDK (not served by Maven Central): thrown by install on an unsupported OS.
package com.helpshift;

public class UnsupportedOSVersionException extends Exception {
    public UnsupportedOSVersionException(String message) {
        super(message);
    }
}
