/*
 * States of a communication-permission load: idle, loading, fetched data, or a service error. Idle
 * and Loading are single shared instances compared by identity, while DataFetched and ServiceError
 * are value types whose equals, hashCode and toString follow their one field, so two states
 * carrying equal payloads compare equal.
 */
package app.permission;

import com.brinelio.burulas.data.network.model.communication.GetUserCommunicationPermissionResponse;


import kotlin.jvm.internal.Intrinsics;


public abstract class PermissionState {

    public static final class DataFetched extends PermissionState {
        public final GetUserCommunicationPermissionResponse data;

        public DataFetched(GetUserCommunicationPermissionResponse getUserCommunicationPermissionResponse) {
            // Null data is rejected here, which also keeps hashCode from dereferencing null.
            Intrinsics.checkNotNullParameter(getUserCommunicationPermissionResponse, "data");
            this.data = getUserCommunicationPermissionResponse;
        }

        @Override
        public String toString() {
            StringBuilder l10 = new StringBuilder("DataFetched(data=");
            l10.append(this.data);
            l10.append(')');
            return l10.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DataFetched)) {
                return false;
            }
            DataFetched dataFetched = (DataFetched) obj;
            // Intrinsics.areEqual handles nulls, then defers to the response's own equals, so
            // equality depends on that class.
            if (!Intrinsics.areEqual(this.data, dataFetched.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }
    }

    public static final class Idle extends PermissionState {
        /**
         * Idle does not override equals, so only this instance equals itself; a new Idle() would
         * not equal INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends PermissionState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class ServiceError extends PermissionState {
        public final String message;

        public ServiceError(String str) {
            this.message = str;
        }

        @Override
        public String toString() {
            // For message "timeout" this yields ServiceError(message=timeout); a null message
            // prints as null.
            return new StringBuilder("ServiceError(message=").append(this.message).append(')').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceError)) {
                return false;
            }
            ServiceError serviceError = (ServiceError) obj;
            // Messages are compared as whole strings, case included.
            if (!Intrinsics.areEqual(this.message, serviceError.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }
    }
}
