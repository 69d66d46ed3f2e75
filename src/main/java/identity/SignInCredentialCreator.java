/*
 * Rebuilds a SignInCredential from a Parcel. The loop reads a header per field until the parcel
 * position reaches the end value read first, then switches on its low 16 bits. Ids 1 to 4 and 6 to
 * 8 fill seven strings, id 5 a Uri read through Uri.CREATOR, and anything else goes to
 * SafeParcelReader.v.
 */
package identity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        // The Uri sits between the fourth and fifth strings because its id, 5, falls between
        // theirs.
        Uri uri = null;
        String fifthString = null;
        String sixthString = null;
        String seventhString = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // A repeated id overwrites the earlier value, and missing ids leave their locals null.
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
                    uri = SafeParcelReader.e(parcel, readInt, Uri.CREATOR);
                    break;
                case 6:
                    fifthString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 7:
                    sixthString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 8:
                    seventhString = SafeParcelReader.f(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.v(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        // Arguments follow ids 1 to 8 in order; reordering them would swap fields in the built
        // credential.
        return new SignInCredential(firstString, secondString, thirdString, fourthString, uri, fifthString, sixthString, seventhString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInCredential[size];
    }
}
