/*
 * Rebuilds a zan from tagged parcel fields up to the end position from SafeParcelReader.w. Field 1
 * is an int, field 2 a list of zal, and field 3 a String. Field ids 2 and 3 are in the opposite
 * order from ZalParcelCreator, so the two readers cannot share a switch. Any other id goes to
 * SafeParcelReader.v, and absent fields keep 0 or null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

public final class ZanParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        String str = null;
        ArrayList arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.v(readInt, parcel);
                    } else {
                        str = SafeParcelReader.f(readInt, parcel);
                    }
                } else {
                    arrayList = SafeParcelReader.j(parcel, readInt, zal.CREATOR);
                }
            } else {
                i = SafeParcelReader.r(readInt, parcel);
            }
        }
        SafeParcelReader.k(w, parcel);
        return new zan(i, str, arrayList);
    }

    public final Object[] newArray(int i) {
        return new zan[i];
    }
}
