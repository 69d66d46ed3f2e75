/*
 * Models the change-password screen's states as three value classes: a loading flag, an error
 * message and a success message. Each variant compares and hashes by its single field, so two
 * instances with the same flag or message are equal and hash alike. Code that compares states can
 * therefore treat repeated identical values as the same.
 */
package com.brinelio.burulas.ui.changepassword;

import kotlin.jvm.internal.Intrinsics;


/**
 * Abstract with no members; in this file only the three nested final classes extend it.
 */
public abstract class ChangePasswordState
{
    public static final class ChangePasswordLoading extends ChangePasswordState
    {
        public final boolean state;

        @Override
        public String toString()
        {
            return new StringBuilder("ChangePasswordLoading(state=").append(this.state).append(')').toString();
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
                return true;

            if(!(other instanceof ChangePasswordLoading))
                return false;

            var owner = (ChangePasswordLoading)other;
            return this.state == owner.state;

        }

        @Override
        public int hashCode() {
            // The hash is 1 for true and 0 for false, which matches equals, since equals compares
            // only the flag.
            var i = this.state ? 1 : 0;
            if(i != 0)
                return 1;
            return i;
        }

        public ChangePasswordLoading(boolean state) {
            super();
            this.state = state;
        }
    }
    public static final class ChangePasswordError extends ChangePasswordState
    {
        public final String message;

        @Override
        public String toString()
        {
            return new StringBuilder("ChangePasswordError(message=").append(this.message).append(')').toString();
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
                return true;

            if(!(other instanceof ChangePasswordError))
                return false;

            var owner = (ChangePasswordError)other;
            return Intrinsics.areEqual(this.message, owner.message);

        }

        @Override
        public int hashCode()
        {
            var owner = this.message;
            // The constructor rejects a null message, so this call always has a string to hash.
            return owner.hashCode();
        }

        public ChangePasswordError(String message)
        {
            super();
            // Throws if message is null, so toString, equals and hashCode can rely on a non-null
            // field.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
    public static final class ChangePasswordSuccess extends ChangePasswordState
    {
        public final String message;

        @Override
        public String toString()
        {
            return new StringBuilder("ChangePasswordSuccess(message=").append(this.message).append(')').toString();
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
                return true;

            if(!(other instanceof ChangePasswordSuccess))
                return false;

            var owner = (ChangePasswordSuccess)other;
            return Intrinsics.areEqual(this.message, owner.message);

        }

        @Override
        public int hashCode()
        {
            var owner = this.message;
            return owner.hashCode();
        }

        public ChangePasswordSuccess(String message)
        {
            super();
            // Same null rule as ChangePasswordError. The two classes are kept apart by type, so an
            // error and a success with equal text are not equal.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
}
