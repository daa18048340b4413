// Stand-in for the MSL core library (written from its callers): a user ID token, bound to the serial
// number of the master token it was issued with; its token data is opaque to the client.
package com.netflix.msl.i;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslError;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslObject;

import java.util.Arrays;

public class UserIdToken {
    private final byte[] tokenData;
    private final long masterTokenSerialNumber;
    private final long serialNumber;
    private final long expiration;

    public UserIdToken(final byte[] tokenData, final long masterTokenSerialNumber, final long serialNumber, final long expiration) {
        this.tokenData = tokenData;
        this.masterTokenSerialNumber = masterTokenSerialNumber;
        this.serialNumber = serialNumber;
        this.expiration = expiration;
    }

    public final byte[] getTokenData() { return tokenData; }

    public final long getSerialNumber() { return serialNumber; }

    public final boolean isBoundTo(final MasterToken masterToken) {
        return masterToken != null && masterToken.getSerialNumber() == masterTokenSerialNumber;
    }

    public final boolean isExpired(final long now) { return now >= expiration; }

    public MslObject toMslObject() {
        return new MslObject().put("tokendata", tokenData).put("mtserialnumber", masterTokenSerialNumber)
                .put("serialnumber", serialNumber).put("expiration", expiration);
    }

    /**
     * Takes the fields as they stand, with no signature check and no master token to test the
     * binding against; the MSL library reads a user ID token against its master token and verifies
     * it.
     */
    public static UserIdToken fromMslObject(final MslObject o) throws MslEncodingException {
        try {
            return new UserIdToken(o.getBytes("tokendata"), o.getLong("mtserialnumber"), o.getLong("serialnumber"), o.getLong("expiration"));
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, "user ID token", e);
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof UserIdToken && ((UserIdToken) o).serialNumber == serialNumber && Arrays.equals(((UserIdToken) o).tokenData, tokenData);
    }

    @Override
    public int hashCode() { return Long.hashCode(serialNumber); }

    @Override
    public String toString() { return "UserIdToken{serial=" + serialNumber + ", mt=" + masterTokenSerialNumber + "}"; }
}
