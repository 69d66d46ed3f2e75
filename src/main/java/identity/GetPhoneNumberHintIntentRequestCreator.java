/*
 * Rebuilds a GetPhoneNumberHintIntentRequest from a Parcel. It walks field headers up to the end
 * value read first, takes the int under id 1 and passes every other id to SafeParcelReader.v.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetPhoneNumberHintIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Remains 0 when id 1 is absent; if id 1 repeats, the last value read wins.
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != 1) {
                SafeParcelReader.v(readInt, parcel);
            } else {
                intValue = SafeParcelReader.r(readInt, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        return new GetPhoneNumberHintIntentRequest(intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetPhoneNumberHintIntentRequest[size];
    }
}
