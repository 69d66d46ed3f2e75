/*
 * Rebuilds a zal by walking tagged fields up to the end position from SafeParcelReader.w. Field 1
 * is an int, field 2 a String, and field 3 a list of zam read with zam.CREATOR. Any other id goes
 * to SafeParcelReader.v. The header's low 16 bits select the field, and absent fields stay 0 or
 * null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ZalParcelCreator implements Parcelable.Creator {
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
                        arrayList = SafeParcelReader.j(parcel, readInt, zam.CREATOR);
                    }
                } else {
                    str = SafeParcelReader.f(readInt, parcel);
                }
            } else {
                i = SafeParcelReader.r(readInt, parcel);
            }
        }
        SafeParcelReader.k(w, parcel);
        return new zal(i, str, arrayList);
    }

    public final Object[] newArray(int i) {
        return new zal[i];
    }
}
