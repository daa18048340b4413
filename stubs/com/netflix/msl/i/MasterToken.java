// Stand-in for the MSL core library (written from its callers): a master token. The client keeps the
// issuer's token data opaque; it reads the identity, serial number and lifetime the issuer states.
package com.netflix.msl.i;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslError;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslObject;

import java.util.Arrays;

/**
 * Unlike the MSL library's master token, which also carries the session encryption and signature
 * keys and takes Date values for its lifetime checks, this stub holds only the fields shown, with
 * times as longs.
 */
public class MasterToken {
    private final byte[] tokenData;
    private final String identity;
    private final long serialNumber;
    private final long sequenceNumber;
    private final long renewalWindow;
    private final long expiration;

    public MasterToken(final byte[] tokenData, final String identity, final long serialNumber, final long sequenceNumber,
                final long renewalWindow, final long expiration) {
        this.tokenData = tokenData;
        this.identity = identity;
        this.serialNumber = serialNumber;
        this.sequenceNumber = sequenceNumber;
        this.renewalWindow = renewalWindow;
        this.expiration = expiration;
    }

    public final byte[] getTokenData() { return tokenData; }

    public final String getIdentity() { return identity; }

    public final long getSerialNumber() { return serialNumber; }

    public final long getSequenceNumber() { return sequenceNumber; }

    /** Renewable once the renewal window has opened (times in ms since the epoch). */
    public final boolean isRenewable(final long now) { return now >= renewalWindow; }

    public final boolean isExpired(final long now) { return now >= expiration; }

    public MslObject toMslObject() {
        return new MslObject().put("tokendata", tokenData).put("identity", identity).put("serialnumber", serialNumber)
                .put("sequencenumber", sequenceNumber).put("renewalwindow", renewalWindow).put("expiration", expiration);
    }

    public static MasterToken fromMslObject(final MslObject o) throws MslEncodingException {
        try {
            return new MasterToken(o.getBytes("tokendata"), o.getString("identity"), o.getLong("serialnumber"),
                    o.getLong("sequencenumber"), o.getLong("renewalwindow"), o.getLong("expiration"));
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, "master token", e);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof MasterToken)) return false;
        final MasterToken that = (MasterToken) o;
        return serialNumber == that.serialNumber && sequenceNumber == that.sequenceNumber && Arrays.equals(tokenData, that.tokenData);
    }

    @Override
    public int hashCode() { return Long.hashCode(serialNumber) * 31 + Long.hashCode(sequenceNumber); }

    @Override
    public String toString() { return "MasterToken{" + identity + ", serial=" + serialNumber + ", seq=" + sequenceNumber + "}"; }
}
