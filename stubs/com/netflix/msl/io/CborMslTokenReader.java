// Stand-in for the MSL core library (written from its callers): token reader over CBOR-encoded MSL data.
package com.netflix.msl.io;

import java.io.InputStream;

public class CborMslTokenReader extends JsonMslTokenReader {
    public CborMslTokenReader(final InputStream in) throws MslEncoderException { super(CborFactories.CborFactoryHolder.FACTORY, in); }

    public CborMslTokenReader(final byte[] bytes) throws MslEncoderException { super(CborFactories.CborFactoryHolder.FACTORY, bytes); }
}
