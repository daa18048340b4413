// Stand-in for the MSL core library (written from its callers): a received message: its verified,
// decrypted payload, or the error header the peer sent instead.
package com.netflix.msl.d;

import java.io.ByteArrayInputStream;

public class MessageInputStream extends ByteArrayInputStream {
    private final ErrorHeader errorHeader;
    private final MslControl.Message message;
    private final int transportStreamHash;

    public MessageInputStream(final byte[] payload, final ErrorHeader errorHeader, final MslControl.Message message, final int transportStreamHash) {
        super(payload == null ? new byte[0] : payload);
        this.errorHeader = errorHeader;
        this.message = message;
        this.transportStreamHash = transportStreamHash;
    }

    /** @return the error header, or null if the peer sent a message. */
    public final ErrorHeader getErrorHeader() { return errorHeader; }

    /** @return the hash code of the transport input stream the message came from. */
    public final int getTransportStreamHash() { return transportStreamHash; }

    /** @return the received message, or null for an error. */
    public final MslControl.Message getMessage() { return message; }
}
