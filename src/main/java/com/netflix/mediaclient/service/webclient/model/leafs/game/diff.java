/*
 * Models a parsed result through two nested final subclasses of diff. getMetric holds a required
 * Status and an optional trace id. putMetric adds optional tokens, a token expiry and two optional
 * error records, diff_2 and CompositeMetrics. Every type here is an immutable value holder whose
 * equals, hashCode and toString use all of its fields, comparing nulls null-safely and hashing
 * them as 0. Constructors that take an int mask null out chosen optional arguments and then
 * delegate to the full constructor.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Parsed response: {@link getMetric} on failure, {@link putMetric} on success. */
public abstract class diff {
    private diff() {}

    /**
     * Each subclass reaches this through super(null); the marker is not read, and construction
     * goes on through the private no-argument constructor.
     */
    public diff(DefaultConstructorMarker marker) {
        this();
    }

    /** Failed response with its status and trace id. */
    public static final class getMetric extends diff {
        public static final int putMetric = 8;
        private final Status status;
        private final String traceId;

        /**
         * checkNotNullParameter throws on a null status, which lets hashCode call
         * status.hashCode() without a null test; traceId is stored as given, null included.
         */
        public getMetric(Status status, String traceId) {
            super(null);
            Intrinsics.checkNotNullParameter(status, "");
            this.status = status;
            this.traceId = traceId;
        }

        // Bit 2 of the mask leaves the trace id unset.
        public getMetric(Status status, String traceId, int mask, DefaultConstructorMarker marker) {
            this(status, (mask & 2) != 0 ? null : traceId);
        }

        public final Status diff() {
            return this.status;
        }

        public final String set() {
            return this.traceId;
        }

        /**
         * Statuses are compared with their own equals, and trace ids match when both are null or
         * the strings are equal, which Intrinsics.areEqual handles.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof getMetric)) {
                return false;
            }
            getMetric failure = (getMetric) obj;
            return Intrinsics.areEqual(this.status, failure.status) && Intrinsics.areEqual(this.traceId, failure.traceId);
        }

        /**
         * With a null traceId the result is status.hashCode() * 31, so two failures equal under
         * equals always hash alike.
         */
        public final int hashCode() {
            int hashCode = this.status.hashCode();
            String str = this.traceId;
            return (hashCode * 31) + (str == null ? 0 : str.hashCode());
        }

        /**
         * A null trace id is printed as the text null by StringBuilder.append.
         */
        public final String toString() {
            Status status = this.status;
            String str = this.traceId;
            StringBuilder sb = new StringBuilder();
            sb.append("Failure(status=");
            sb.append(status);
            sb.append(", traceId=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }
    }

    /** Successful response with tokens and optional limit or access-denied errors. */
    public static final class putMetric extends diff {
        public static final int CompositeMetrics = 8;
        private final Status status;
        private final String traceId;
        private final String renewedAccessToken;
        private final String ngpToken;
        /**
         * Nothing stops limitError and deniedError from both being set or both being null, so
         * readers must check each one.
         */
        private final diff_2 limitError;
        private final CompositeMetrics deniedError;
        /**
         * Boxed so that a missing expiry can be null; equals compares it with Double.equals, so
         * two NaN values match while 0.0 and -0.0 do not.
         */
        private final Double ngpTokenExpiryEpochSeconds;

        /**
         * Only status is checked for null; every other argument, including traceId, may be null.
         */
        public putMetric(Status status, String traceId, String renewedAccessToken, String ngpToken, diff_2 limitError, CompositeMetrics deniedError, Double ngpTokenExpiryEpochSeconds) {
            super(null);
            Intrinsics.checkNotNullParameter(status, "");
            this.status = status;
            this.traceId = traceId;
            this.renewedAccessToken = renewedAccessToken;
            this.ngpToken = ngpToken;
            this.limitError = limitError;
            this.deniedError = deniedError;
            this.ngpTokenExpiryEpochSeconds = ngpTokenExpiryEpochSeconds;
        }

        // Bits 4 to 0x40 of the mask leave the matching optional fields unset.
        public putMetric(Status status, String traceId, String renewedAccessToken, String ngpToken, diff_2 limitError, CompositeMetrics deniedError, Double ngpTokenExpiryEpochSeconds, int mask, DefaultConstructorMarker marker) {
            this(status, traceId, (mask & 4) != 0 ? null : renewedAccessToken, (mask & 8) != 0 ? null : ngpToken,
                    (mask & 0x10) != 0 ? null : limitError, (mask & 0x20) != 0 ? null : deniedError,
                    (mask & 0x40) != 0 ? null : ngpTokenExpiryEpochSeconds);
        }

        /**
         * These accessors are named unlike their fields: CompositeMetrics() gives traceId, diff()
         * status, getMetric() ngpToken, getMetrics() the expiry, putMetric() renewedAccessToken
         * and set() limitError.
         */
        public final String CompositeMetrics() {
            return this.traceId;
        }

        public final Status diff() {
            return this.status;
        }

        /**
         * This no-argument overload returns deniedError and does not override Object.equals;
         * equals(Object) further down does the real comparison.
         */
        public final CompositeMetrics equals() {
            return this.deniedError;
        }

        public final String getMetric() {
            return this.ngpToken;
        }

        public final Double getMetrics() {
            return this.ngpTokenExpiryEpochSeconds;
        }

        public final String putMetric() {
            return this.renewedAccessToken;
        }

        public final diff_2 set() {
            return this.limitError;
        }

        /** Limit error with its reason and localized message. */
        public static final class diff_2 {
            private final String reason;
            private final String localizedMessage;

            /**
             * Neither argument is checked, so a limit error may have no reason and no message.
             */
            public diff_2(String reason, String localizedMessage) {
                this.reason = reason;
                this.localizedMessage = localizedMessage;
            }

            public final String diff() {
                return this.reason;
            }

            public final String set() {
                return this.localizedMessage;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof diff_2)) {
                    return false;
                }
                diff_2 limitError = (diff_2) obj;
                return Intrinsics.areEqual(this.reason, limitError.reason) && Intrinsics.areEqual(this.localizedMessage, limitError.localizedMessage);
            }

            /**
             * Each null field adds 0; reason null with message "a" gives 0 * 31 + 97 = 97.
             */
            public final int hashCode() {
                String str = this.reason;
                int hashCode = str == null ? 0 : str.hashCode();
                String str2 = this.localizedMessage;
                return (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
            }

            public final String toString() {
                String str = this.reason;
                String str2 = this.localizedMessage;
                StringBuilder sb = new StringBuilder();
                sb.append("LimitError(reason=");
                sb.append(str);
                sb.append(", localizedMessage=");
                sb.append(str2);
                sb.append(")");
                return sb.toString();
            }
        }

        /** Access-denied error with its action, localized message and moderation message. */
        public static final class CompositeMetrics {
            private final String action;
            private final String localizedMessage;
            private final ModerationMessage moderationMessage;

            /**
             * action is checked for null, so hashCode can hash it directly; the message and the
             * moderation message may be null.
             */
            public CompositeMetrics(String action, String localizedMessage, ModerationMessage moderationMessage) {
                Intrinsics.checkNotNullParameter(action, "");
                this.action = action;
                this.localizedMessage = localizedMessage;
                this.moderationMessage = moderationMessage;
            }

            public final String diff() {
                return this.localizedMessage;
            }

            public final ModerationMessage getMetric() {
                return this.moderationMessage;
            }

            public final String putMetric() {
                return this.action;
            }

            /**
             * The moderation message is compared with ModerationMessage's own equals, after a
             * null-safe check.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CompositeMetrics)) {
                    return false;
                }
                CompositeMetrics accessDeniedError = (CompositeMetrics) obj;
                return Intrinsics.areEqual(this.action, accessDeniedError.action) && Intrinsics.areEqual(this.localizedMessage, accessDeniedError.localizedMessage) && Intrinsics.areEqual(this.moderationMessage, accessDeniedError.moderationMessage);
            }

            /**
             * Folds the fields as (action * 31 + message) * 31 + moderation, with 0 for null;
             * action "a" alone gives (97 * 31 + 0) * 31 + 0 = 93217.
             */
            public final int hashCode() {
                int hashCode = this.action.hashCode();
                String str = this.localizedMessage;
                int hashCode2 = str == null ? 0 : str.hashCode();
                ModerationMessage moderationMessage = this.moderationMessage;
                return (((hashCode * 31) + hashCode2) * 31) + (moderationMessage != null ? moderationMessage.hashCode() : 0);
            }

            public final String toString() {
                String str = this.action;
                String str2 = this.localizedMessage;
                ModerationMessage moderationMessage = this.moderationMessage;
                StringBuilder sb = new StringBuilder();
                sb.append("AccessDeniedError(action=");
                sb.append(str);
                sb.append(", localizedMessage=");
                sb.append(str2);
                sb.append(", moderationMessage=");
                sb.append(moderationMessage);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * All seven fields must match, the nested errors through their equals above and the expiry
         * through Double.equals.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof putMetric)) {
                return false;
            }
            putMetric success = (putMetric) obj;
            return Intrinsics.areEqual(this.status, success.status) && Intrinsics.areEqual(this.traceId, success.traceId) && Intrinsics.areEqual(this.renewedAccessToken, success.renewedAccessToken) && Intrinsics.areEqual(this.ngpToken, success.ngpToken) && Intrinsics.areEqual(this.limitError, success.limitError) && Intrinsics.areEqual(this.deniedError, success.deniedError) && Intrinsics.areEqual((Object) this.ngpTokenExpiryEpochSeconds, (Object) success.ngpTokenExpiryEpochSeconds);
        }

        /**
         * The fold runs in int arithmetic, which wraps on overflow; with only status set the
         * result is status.hashCode() multiplied by 31 six times, since each null adds 0 before
         * the next multiply.
         */
        public final int hashCode() {
            int hashCode = this.status.hashCode();
            String str = this.traceId;
            int hashCode2 = str == null ? 0 : str.hashCode();
            String str2 = this.renewedAccessToken;
            int hashCode3 = str2 == null ? 0 : str2.hashCode();
            String str3 = this.ngpToken;
            int hashCode4 = str3 == null ? 0 : str3.hashCode();
            diff_2 limitError = this.limitError;
            int hashCode5 = limitError == null ? 0 : limitError.hashCode();
            CompositeMetrics accessDeniedError = this.deniedError;
            int hashCode6 = accessDeniedError == null ? 0 : accessDeniedError.hashCode();
            Double d = this.ngpTokenExpiryEpochSeconds;
            return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (d != null ? d.hashCode() : 0);
        }

        /**
         * Lists all seven fields in declaration order, the nested errors through their own
         * toString, and nulls as the text null.
         */
        public final String toString() {
            Status status = this.status;
            String str = this.traceId;
            String str2 = this.renewedAccessToken;
            String str3 = this.ngpToken;
            diff_2 limitError = this.limitError;
            CompositeMetrics accessDeniedError = this.deniedError;
            Double d = this.ngpTokenExpiryEpochSeconds;
            StringBuilder sb = new StringBuilder();
            sb.append("Success(status=");
            sb.append(status);
            sb.append(", traceId=");
            sb.append(str);
            sb.append(", renewedAccessToken=");
            sb.append(str2);
            sb.append(", ngpToken=");
            sb.append(str3);
            sb.append(", limitError=");
            sb.append(limitError);
            sb.append(", deniedError=");
            sb.append(accessDeniedError);
            sb.append(", ngpTokenExpiryEpochSeconds=");
            sb.append(d);
            sb.append(")");
            return sb.toString();
        }
    }
}
