// Stand-in for the MSL core library (written from its callers): the MSL errors the client raises.
package com.netflix.msl;

public class MslError extends BaseMslError {
    /** Response codes sent in error headers. */
    public static final int FAIL = 1, ENTITYDATA_REAUTH = 3, KEYX_REQUIRED = 6;

    /** The key request or key response of the DRM key exchange failed. */
    public static final MslError DRM_KEY_EXCHANGE_FAILED = new MslError(7002, FAIL, "Key exchange through the device DRM failed.");
    /** The entity authentication scheme is not allowed for this entity. */
    public static final MslError ENTITYAUTH_SCHEME_NOT_SUPPORTED = new MslError(3034, ENTITYDATA_REAUTH, "Entity authentication scheme not supported for this entity.");
    public static final MslError MESSAGE_VERIFICATION_FAILED = new MslError(5004, FAIL, "Message MAC verification failed.");
    public static final MslError DECRYPT_ERROR = new MslError(8001, FAIL, "Decryption failed.");
    public static final MslError ENCRYPT_ERROR = new MslError(8002, FAIL, "Encryption failed.");
    public static final MslError SIGN_ERROR = new MslError(8003, FAIL, "Signing failed.");
    public static final MslError MESSAGE_FORMAT_ERROR = new MslError(5001, FAIL, "The message is malformed.");
    public static final MslError NO_AUTHENTICATION = new MslError(3000, ENTITYDATA_REAUTH, "Neither a master token nor entity authentication data is available.");
    public static final MslError KEYX_RESPONSE_MISSING = new MslError(7001, KEYX_REQUIRED, "The response carries no key response data.");
    public static final MslError MESSAGE_ID_MISMATCH = new MslError(5010, FAIL, "The response does not answer the request's message ID.");

    protected MslError(final int internalCode, final int responseCode, final String message) {
        super(internalCode, responseCode, message);
    }
}
