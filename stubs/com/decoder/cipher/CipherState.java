// Stand-in for the state object of a missing hidden-string decoder (used by graphql.data files):
// plain fields, no decoding logic.
package com.decoder.cipher;

public final class CipherState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
}
