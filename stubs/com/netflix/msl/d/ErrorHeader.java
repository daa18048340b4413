// Stand-in for the MSL core library (written from its callers): an error header sent by the peer.
package com.netflix.msl.d;

import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslObject;

public class ErrorHeader {
    private final long messageId;
    private final ResponseCode errorCode;
    private final int internalCode;
    private final String errorMessage;
    private final String userMessage;

    public ErrorHeader(final long messageId, final int errorCode, final int internalCode, final String errorMessage, final String userMessage) {
        this.messageId = messageId;
        this.errorCode = new ResponseCode(errorCode);
        this.internalCode = internalCode;
        this.errorMessage = errorMessage;
        this.userMessage = userMessage;
    }

    public final long getMessageId() { return messageId; }

    /** @return the internal error code. */
    public final int getInternalCode() { return internalCode; }

    /** @return the response code. */
    public final ResponseCode getErrorCode() { return errorCode; }

    /** @return the error message. */
    public final String getErrorMessage() { return errorMessage; }

    /** @return the message for the user, or null. */
    public final String getUserMessage() { return userMessage; }

    public final MslObject toMslObject() {
        return new MslObject().put("messageid", messageId).put("errorcode", (long) errorCode.intValue())
                .put("internalcode", (long) internalCode).put("errormsg", errorMessage).put("usermsg", userMessage);
    }

    static ErrorHeader fromMslObject(final MslObject o) throws MslEncoderException {
        return new ErrorHeader(o.getLong("messageid"), (int) o.getLong("errorcode"), (int) o.getLong("internalcode"),
                o.optString("errormsg"), o.optString("usermsg"));
    }

    @Override
    public String toString() { return "ErrorHeader{" + internalCode + ", " + errorCode + ", " + errorMessage + "}"; }
}
