/*
 * Rebuilds a GetSignInIntentRequest from a Parcel. The loop reads one header per field until the
 * parcel position reaches the end value read first, and it switches on the header's low 16 bits.
 * Ids 1 to 4 fill the four strings, id 5 the boolean and id 6 the int, while unknown ids go to
 * SafeParcelReader.v. The result is built from these locals in id order.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        // Fields missing from the parcel keep these defaults: null strings, false and 0.
        boolean flag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char drops the upper 16 bits, so only the low half of the header chooses
            // the case.
            switch ((char) readInt) {
                case 1:
                    firstString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 2:
                    secondString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 3:
                    thirdString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 4:
                    fourthString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 5:
                    flag = SafeParcelReader.l(readInt, parcel);
                    break;
                case 6:
                    intValue = SafeParcelReader.r(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.v(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        // Arguments follow field ids 1 through 6, so adding an id means adding a case and a
        // constructor argument at the matching position.
        return new GetSignInIntentRequest(firstString, secondString, thirdString, fourthString, flag, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetSignInIntentRequest[size];
    }
}
