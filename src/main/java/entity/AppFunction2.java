/*
 * Immutable value holding a function code, its description and an optional numeric function id,
 * with equality and hashing over every field.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class AppFunction2 {
    public final int id;
    public final String functionCode;
    public final String functionDescription;
    public final Integer functionId;
    public final boolean isActive;

    /**
     * id is always 0 and isActive always true here. So two instances built this way are equal
     * exactly when code, description and functionId match, and any of those three may be null.
     */
    public AppFunction2(String functionCode, String functionDescription, Integer functionId) {
        this.id = 0;
        this.functionCode = functionCode;
        this.functionDescription = functionDescription;
        this.functionId = functionId;
        this.isActive = true;
    }

    public String toString() {
        return "AppFunctionEntity(id=" + this.id + ", functionCode=" + this.functionCode + ", functionDescription=" + this.functionDescription + ", functionId=" + this.functionId + ", isActive=" + this.isActive + ')';
    }

    public int hashCode() {
        int result = this.id;
        // Null fields hash as 0, consistent with equals, where Intrinsics.areEqual treats two
        // nulls as equal. Fields are folded with the multiplier 31 in declaration order.
        result = result * 31 + (this.functionCode == null ? 0 : this.functionCode.hashCode());
        result = result * 31 + (this.functionDescription == null ? 0 : this.functionDescription.hashCode());
        result = result * 31 + (this.functionId == null ? 0 : this.functionId.hashCode());
        result = result * 31 + (this.isActive ? 1 : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppFunction2)) return false;
        AppFunction2 appFunctionEntity = (AppFunction2) other;
        if (this.id != appFunctionEntity.id) return false;
        if (!Intrinsics.areEqual(this.functionCode, appFunctionEntity.functionCode)) return false;
        if (!Intrinsics.areEqual(this.functionDescription, appFunctionEntity.functionDescription))
            return false;
        if (!Intrinsics.areEqual(this.functionId, appFunctionEntity.functionId)) return false;
        return this.isActive == appFunctionEntity.isActive;
    }
}
