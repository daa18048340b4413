// Stand-in for the state object of a missing hidden-string decoder (used by graphql.data files):
// plain fields, no decoding logic.
package com.cipher.core;

public final class CipherState {
    public int index;
    public int seed;
}
