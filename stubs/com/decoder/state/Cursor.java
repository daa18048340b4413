// Stand-in for the state object of a missing hidden-string decoder (used by graphql.data files):
// plain fields, no decoding logic.
package com.decoder.state;

public final class Cursor {
    public int index;
}
