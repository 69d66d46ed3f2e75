/*
 * Lists the contact form's states: an idle singleton, a failure carrying an error message and a
 * success carrying a success message. The two message variants compare and hash by their text.
 * FormIdle has no fields and does not override equals, so its values match only by reference.
 */
package com.brinelio.burulas.ui.contactus;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContactUsState
{
    public static final class FormIdle extends ContactUsState
    {
        /**
         * Shared instance; because FormIdle values match only by reference, code comparing states
         * should use this instance.
         */
        public static final FormIdle INSTANCE = new FormIdle();
    }
    public static final class FormNotSent extends ContactUsState
    {
        public final String errorMessage;

        @Override
        public String toString()
        {
            return new StringBuilder("FormNotSent(errorMessage=").append(this.errorMessage).append(')').toString();
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
                return true;

            if(!(other instanceof FormNotSent))
                return false;

            var owner = (FormNotSent)other;
            return Intrinsics.areEqual(this.errorMessage, owner.errorMessage);
        }

        @Override
        public int hashCode() {
            var owner = this.errorMessage;
            return owner.hashCode();
        }

        public FormNotSent(String message)
        {
            super();
            errorMessage = message;
        }
    }

    public static final class FormSent extends ContactUsState
    {
        public final String successMessage;

        @Override
        public String toString()
        {
            return new StringBuilder("FormSent(successMessage=").append(this.successMessage).append(')').toString();
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
                return true;

            if(!(other instanceof FormSent))
                return false;

            var owner = (FormSent)other;
            return Intrinsics.areEqual(this.successMessage, owner.successMessage);
        }

        @Override
        public int hashCode() {
            var owner = this.successMessage;
            return owner.hashCode();
        }

        public FormSent(String successMessage)
        {
            super();
            // Rejects a null message, so toString, equals and hashCode always see a string.
            Intrinsics.checkNotNullParameter(successMessage, "successMessage");
            this.successMessage = successMessage;
        }
    }
}
