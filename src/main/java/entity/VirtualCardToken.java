/*
 * Immutable token record pairing a QR value and a token string with a user hash, an int epoch
 * time, a validity end date, active and used flags, and a last access date. Four strings are
 * required and checked in the constructor; lastAccessDate alone may be null. Equality and hashing
 * cover all nine fields. So two records for the same token that differ only in isUsed or
 * lastAccessDate are unequal and hash differently.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualCardToken {
    public final int id;
    public final int epochTime;
    public final String qrValue;
    public final String token;
    public final String userHash;
    /**
     * End date and last access date are plain strings. Nothing here parses them, and equals
     * compares them purely as text.
     */
    public final String validityEndDate;
    public final boolean isActive;
    public final boolean isUsed;
    public final String lastAccessDate;

    /**
     * A null qrValue, token, userHash or validityEndDate throws before any field is set. That
     * guarantee is what lets hashCode call their hashCode directly.
     */
    public VirtualCardToken(int id, int epochTime, String qrValue, String token, String userHash, String validityEndDate, boolean isActive, boolean isUsed, String lastAccessDate) {
        Intrinsics.checkNotNullParameter(qrValue, "qrValue");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userHash, "userHash");
        Intrinsics.checkNotNullParameter(validityEndDate, "validityEndDate");
        this.id = id;
        this.epochTime = epochTime;
        this.qrValue = qrValue;
        this.token = token;
        this.userHash = userHash;
        this.validityEndDate = validityEndDate;
        this.isActive = isActive;
        this.isUsed = isUsed;
        this.lastAccessDate = lastAccessDate;
    }

    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.epochTime;
        result = result * 31 + this.qrValue.hashCode();
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.userHash.hashCode();
        result = result * 31 + this.validityEndDate.hashCode();
        result = result * 31 + (this.isActive ? 1 : 0);
        result = result * 31 + (this.isUsed ? 1 : 0);
        result = result * 31 + (this.lastAccessDate == null ? 0 : this.lastAccessDate.hashCode());
        return result;
    }

    public String toString() {
        // The returned text includes qrValue, token and userHash verbatim, so anything that logs
        // this object records those values too.
        return "VirtualCardTokenEntity(id=" + this.id + ", epochTime=" + this.epochTime + ", qrValue=" + this.qrValue + ", token=" + this.token + ", userHash=" + this.userHash + ", validityEndDate=" + this.validityEndDate + ", isActive=" + this.isActive + ", isUsed=" + this.isUsed + ", lastAccessDate=" + this.lastAccessDate + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VirtualCardToken)) return false;
        VirtualCardToken virtualCardTokenEntity = (VirtualCardToken) other;
        if (this.id != virtualCardTokenEntity.id) return false;
        if (this.epochTime != virtualCardTokenEntity.epochTime) return false;
        if (!Intrinsics.areEqual(this.qrValue, virtualCardTokenEntity.qrValue)) return false;
        if (!Intrinsics.areEqual(this.token, virtualCardTokenEntity.token)) return false;
        if (!Intrinsics.areEqual(this.userHash, virtualCardTokenEntity.userHash)) return false;
        if (!Intrinsics.areEqual(this.validityEndDate, virtualCardTokenEntity.validityEndDate))
            return false;
        if (this.isActive != virtualCardTokenEntity.isActive) return false;
        if (this.isUsed != virtualCardTokenEntity.isUsed) return false;
        return Intrinsics.areEqual(this.lastAccessDate, virtualCardTokenEntity.lastAccessDate);
    }
}
