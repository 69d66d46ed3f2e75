/*
 * Immutable snapshot of a card: an identifier, a balance, a type name with its numeric id, and
 * three counters, compared and hashed on all seven fields. The constructor rejects a null mifareId
 * or cardType, which lets hashCode and equals use those two without null checks. The int fields
 * get no range checks.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class QrCardInfo {
    public final String mifareId;
    public final int cardBalance;
    public final int cardCounter;
    public final String cardType;
    public final int cardTypeId;
    public final int loadCounter;
    public final int paymentCounter;

    /**
     * Fails before any field is set if mifareId or cardType is null. Numeric values are stored as
     * given, negative or not.
     */
    public QrCardInfo(String mifareId, int cardBalance, int cardCounter, String cardType, int cardTypeId, int loadCounter, int paymentCounter) {
        Intrinsics.checkNotNullParameter(mifareId, "mifareId");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        this.mifareId = mifareId;
        this.cardBalance = cardBalance;
        this.cardCounter = cardCounter;
        this.cardType = cardType;
        this.cardTypeId = cardTypeId;
        this.loadCounter = loadCounter;
        this.paymentCounter = paymentCounter;
    }

    public int hashCode() {
        // Starts from mifareId's hash and folds each later field with 31 in declaration order,
        // adding int fields as their raw value. Two cards differing only by balance 5 versus 6
        // therefore differ in hash by 31^5, modulo 2^32, since five more multiplications follow
        // cardBalance.
        int result = this.mifareId.hashCode();
        result = result * 31 + this.cardBalance;
        result = result * 31 + this.cardCounter;
        result = result * 31 + this.cardType.hashCode();
        result = result * 31 + this.cardTypeId;
        result = result * 31 + this.loadCounter;
        result = result * 31 + this.paymentCounter;
        return result;
    }

    public String toString() {
        return "VirtualCardEntity(mifareId=" + this.mifareId + ", cardBalance=" + this.cardBalance + ", cardCounter=" + this.cardCounter + ", cardType=" + this.cardType + ", cardTypeId=" + this.cardTypeId + ", loadCounter=" + this.loadCounter + ", paymentCounter=" + this.paymentCounter + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QrCardInfo)) return false;
        QrCardInfo virtualCardEntity = (QrCardInfo) other;
        if (!Intrinsics.areEqual(this.mifareId, virtualCardEntity.mifareId)) return false;
        if (this.cardBalance != virtualCardEntity.cardBalance) return false;
        if (this.cardCounter != virtualCardEntity.cardCounter) return false;
        if (!Intrinsics.areEqual(this.cardType, virtualCardEntity.cardType)) return false;
        if (this.cardTypeId != virtualCardEntity.cardTypeId) return false;
        if (this.loadCounter != virtualCardEntity.loadCounter) return false;
        return this.paymentCounter == virtualCardEntity.paymentCounter;
    }
}
