/*
 * Serializable value holding a card's display name and number plus two mutable UI flags, so it can
 * travel in bundles and intent extras. Equality, hashing and the text form all cover the four
 * fields.
 */
package app.paymentcards.flow;

import kotlin.jvm.internal.Intrinsics;


import java.io.Serializable;

public final class PaymentCard implements Serializable {
    public final String name;
    public final String cardNumber;
    /**
     * Both flags start false and can change, and both take part in equals and hashCode. Changing
     * one after the card is stored in a hash-based set, or used as a map key, makes the card
     * unfindable there.
     */
    public boolean isSelected;
    public boolean isMenuShowed;

    public PaymentCard(String name, String cardNumber) {
        this.name = name;
        this.cardNumber = cardNumber;
        this.isSelected = false;
        this.isMenuShowed = false;
    }

    @Override
    public final int hashCode() {
        // Throws if name or card number is null. With both flags false, the result is ((h(name) *
        // 31 + h(number)) * 31 + 0) * 31 + 0.
        int result = (this.name.hashCode() * 31 + this.cardNumber.hashCode()) * 31;
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        return result + (this.isMenuShowed ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentCard(name=");
        builder.append(this.name);
        builder.append(", cardNumber=");
        builder.append(this.cardNumber);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", isMenuShowed=");
        return builder.append(this.isMenuShowed).append(')').toString();
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCard)) {
            return false;
        }
        PaymentCard paymentCard = (PaymentCard) obj;
        if (!Intrinsics.areEqual(this.name, paymentCard.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, paymentCard.cardNumber)) {
            return false;
        }
        if (this.isSelected != paymentCard.isSelected) {
            return false;
        }
        return this.isMenuShowed == paymentCard.isMenuShowed;
    }
}
