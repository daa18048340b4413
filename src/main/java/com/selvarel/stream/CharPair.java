/*
 * Mutable record holding two chars, three indices, a hash and a length.
 */
package com.selvarel.stream;

public final class CharPair {
    public char firstChar;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public char secondChar;
    public int hash;
    public int length;
}
