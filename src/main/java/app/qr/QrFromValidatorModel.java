/*
 * Immutable value holding ten fields read from a validator QR code. Its equals, hashCode and
 * toString all cover every field. The constructor throws if transactionGuid, latitude or longitude
 * is null. Equality compares the seven ints with == and the three strings by content, so two
 * instances built from the same arguments are equal and hash alike.
 */
package app.qr;



import kotlin.jvm.internal.Intrinsics;

public final class QrFromValidatorModel {
    public final String latitude;
    public final String longitude;
    public final int qrVersion;
    public final String transactionGuid;

    public final int cityNo;
    public final int terminalId;
    public final int lineId;

    public final int stopId;
    public final int tariffId;
    public final int manuelFareType;

    /**
     * The arguments follow the toString order: version first, then guid, city, terminal, line,
     * stop, tariff, fare type, and latitude and longitude last. This differs from the order of the
     * field declarations above.
     */
    public QrFromValidatorModel(int i, String transGuid, int city, int tId, int lId, int sId, int tariff, int manuelFareType, String lat, String lon) {
        Intrinsics.checkNotNullParameter(transGuid, "transactionGuid");
        Intrinsics.checkNotNullParameter(lat, "latitude");
        Intrinsics.checkNotNullParameter(lon, "longitude");
        this.qrVersion = i;
        this.transactionGuid = transGuid;
        this.cityNo = city;
        this.terminalId = tId;
        this.lineId = lId;
        this.stopId = sId;
        this.tariffId = tariff;
        this.manuelFareType = manuelFareType;
        this.latitude = lat;
        this.longitude = lon;
    }

    public final int hashCode() {
        int i = this.qrVersion * 31;
        // Folds the fields in constructor order, multiplying the running value by 31 before each
        // addition. Int overflow wraps silently.
        int hash = (((((((i) + this.transactionGuid.hashCode()) * 31 + this.cityNo) * 31 + this.terminalId) * 31 + this.lineId) * 31 + this.stopId) * 31 + this.tariffId) * 31 + this.manuelFareType;
        // Longitude is added last with no multiplier. Two models that differ only in longitude
        // therefore have hashes that differ by exactly the difference of their longitude hashes.
        return this.longitude.hashCode() + ((hash * 31) + this.latitude.hashCode()) * 31;
    }

    public final String toString() {
        // The output reads like "QrFromValidatorModel(qrVersion=1, transactionGuid=..., ...,
        // longitude=...)", with fields in constructor order.
        StringBuilder l = new StringBuilder("QrFromValidatorModel(qrVersion=");
        l.append(this.qrVersion);
        l.append(", transactionGuid=");
        l.append(this.transactionGuid);
        l.append(", cityNo=");
        l.append(this.cityNo);
        l.append(", terminalId=");
        l.append(this.terminalId);
        l.append(", lineId=");
        l.append(this.lineId);
        l.append(", stopId=");
        l.append(this.stopId);
        l.append(", tariffId=");
        l.append(this.tariffId);
        l.append(", manuelFareType=");
        l.append(this.manuelFareType);
        l.append(", latitude=");
        l.append(this.latitude);
        l.append(", longitude=");
        return l.append(this.longitude).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here accepts only QrFromValidatorModel itself.
        if (!(obj instanceof QrFromValidatorModel)) {
            return false;
        }
        QrFromValidatorModel qrFromValidatorModel = (QrFromValidatorModel) obj;
        if (this.qrVersion == qrFromValidatorModel.qrVersion && Intrinsics.areEqual(this.transactionGuid, qrFromValidatorModel.transactionGuid) && this.cityNo == qrFromValidatorModel.cityNo && this.terminalId == qrFromValidatorModel.terminalId && this.lineId == qrFromValidatorModel.lineId && this.stopId == qrFromValidatorModel.stopId && this.tariffId == qrFromValidatorModel.tariffId && this.manuelFareType == qrFromValidatorModel.manuelFareType && Intrinsics.areEqual(this.latitude, qrFromValidatorModel.latitude) && Intrinsics.areEqual(this.longitude, qrFromValidatorModel.longitude)) {
            return true;
        }
        return false;
    }
}
