// Stand-in for the MSL core library (written from its callers): base of the MSL exceptions; it carries
// the MSL error and, once known, the message's master token, entity/user authentication data and ID.
package com.netflix.msl;

public class MslException extends Exception {
    private final BaseMslError error;
    private com.netflix.msl.i.MasterToken masterToken;
    private com.netflix.msl.e.EntityAuthenticationData entityAuthData;
    private com.netflix.msl.f.UserAuthenticationData userAuthData;
    private long messageId = -1;

    public MslException(final BaseMslError error) {
        super(error == null ? null : error.getMessage());
        this.error = error;
    }

    public MslException(final BaseMslError error, final String details) {
        super((error == null ? "" : error.getMessage() + " ") + details);
        this.error = error;
    }

    public MslException(final BaseMslError error, final Throwable cause) {
        super(error == null ? null : error.getMessage(), cause);
        this.error = error;
    }

    public MslException(final BaseMslError error, final String details, final Throwable cause) {
        super((error == null ? "" : error.getMessage() + " ") + details, cause);
        this.error = error;
    }

    public final BaseMslError getError() { return error; }

    /** Sets the master token, unless one is already set. */
    public MslException setMasterToken(final com.netflix.msl.i.MasterToken masterToken) {
        if (this.masterToken == null && this.entityAuthData == null) this.masterToken = masterToken;
        return this;
    }

    /** Sets the entity authentication data, unless a master token or data is already set. */
    public MslException setEntityAuthenticationData(final com.netflix.msl.e.EntityAuthenticationData entityAuthData) {
        if (this.masterToken == null && this.entityAuthData == null) this.entityAuthData = entityAuthData;
        return this;
    }

    /** Sets the user authentication data, unless already set. */
    public MslException setUserAuthenticationData(final com.netflix.msl.f.UserAuthenticationData userAuthData) {
        if (this.userAuthData == null) this.userAuthData = userAuthData;
        return this;
    }

    /** Sets the message ID, unless already set. */
    public MslException setMessageId(final long messageId) {
        if (messageId < 0) throw new IllegalArgumentException("Message ID " + messageId + " is out of range.");
        if (this.messageId == -1) this.messageId = messageId;
        return this;
    }

    public final com.netflix.msl.i.MasterToken getMasterToken() { return masterToken; }

    public final com.netflix.msl.e.EntityAuthenticationData getEntityAuthenticationData() { return entityAuthData; }

    public final com.netflix.msl.f.UserAuthenticationData getUserAuthenticationData() { return userAuthData; }

    public final long getMessageId() { return messageId; }
}
