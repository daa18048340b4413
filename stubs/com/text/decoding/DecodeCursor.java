// Stand-in for a missing hidden-string helper (used by graphql.data files): it decodes nothing.
// It only holds the loop position its callers set; the lookups that would use it throw.
package com.text.decoding;

public class DecodeCursor {
    public int length;
    public int index;
}
