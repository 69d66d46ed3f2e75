package identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds a SaveAccountLinkingTokenRequest from a Parcel. Each header's low 16 bits pick the
 * field: id 1 the PendingIntent, ids 2, 3 and 5 the strings, id 4 the list and id 6 the int. Other
 * ids go to SafeParcelReader.v, and the loop ends once the parcel position reaches the end value
 * read first.
 */
public final class SaveAccountLinkingTokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        // Locals are declared in a different order from the ids; the constructor call below puts
        // them back in id order, 1 to 6.
        int intValue = 0;
        PendingIntent pendingIntent = null;
        String firstString = null;
        String secondString = null;
        ArrayList arrayList = null;
        String thirdString = null;
        // Ids can arrive in any order, because each header is dispatched on its own.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    pendingIntent = SafeParcelReader.e(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 2:
                    firstString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 3:
                    secondString = SafeParcelReader.f(readInt, parcel);
                    break;
                case 4:
                    // The list stays null when id 4 is absent, rather than becoming an empty list.
                    arrayList = SafeParcelReader.h(readInt, parcel);
                    break;
                case 5:
                    thirdString = SafeParcelReader.f(readInt, parcel);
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
        return new SaveAccountLinkingTokenRequest(pendingIntent, firstString, secondString, arrayList, thirdString, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenRequest[size];
    }
}
