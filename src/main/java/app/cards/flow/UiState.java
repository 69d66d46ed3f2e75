/*
 * Two screen states as small value classes. ErrorState holds a non-null message and LoadingState
 * holds a flag. Each compares equal only to the same subclass with an equal field, and its hash
 * follows that field. Their toString output uses the labels ResponseError and Loading rather than
 * the class names.
 */
package app.cards.flow;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {

    public static final class ErrorState extends UiState {
        public final String message;


        public ErrorState(String str) {
            // A null message throws NullPointerException at construction, so message is never null
            // afterwards.
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        @Override
        public final String toString() {

            StringBuilder withPrefix = new StringBuilder("ResponseError(message=");
            String str = this.message;
            return withPrefix.append(str).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {

            if(this == other) return true;
            if(!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState uiState = (ErrorState)other;
            // Compares message contents, so two ErrorState instances with the same text are equal.
            if(!Intrinsics.areEqual(this.message, uiState.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {

            // Safe to call without a null check because the constructor rejects a null message.
            return this.message.hashCode();
        }

    }

    public static final class LoadingState extends UiState {
        public final boolean isLoading;

        public LoadingState(boolean isLoading) {
            this.isLoading = isLoading;
        }

        @Override
        public final String toString() {
            StringBuilder withPrefix = new StringBuilder("Loading(isLoading=");

            boolean z = this.isLoading;
            return withPrefix.append(z).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {

            if(this == other) return true;
            if(!(other instanceof LoadingState)) {
                return false;
            }

            LoadingState loadingState = (LoadingState)other;
            if(this.isLoading != loadingState.isLoading) {
                return false;
            }

            return true;

        }

        @Override
        public final int hashCode() {
            boolean z = this.isLoading;
            int i = z ? 1 : 0;
            // Maps true to 1 and false to 0: with isLoading true, i = 1 and 1 is returned; with
            // false, i = 0 and 0 is returned, so equal states hash alike.
            return i != 0 ? 1 : i;
        }
    }

}
