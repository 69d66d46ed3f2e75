/*
 * Rebuilds a SafeParcelResponse by reading tagged fields until the end position returned by
 * SafeParcelReader.w. Field 1 is an int. Field 2 is a byte block copied into a new Parcel. Field 3
 * is a zan. Any other field id is handed to SafeParcelReader.v. A field that never appears keeps
 * its default of 0 or null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.w(parcel);
        zan zan = null;
        Parcel parcel2 = null;
        int i = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id. For example, a
            // header of 0x00080002 gives id 2.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.v(readInt, parcel);
                    } else {
                        zan = SafeParcelReader.e(parcel, readInt, zan.CREATOR);
                    }
                } else {
                    // u is the block length and dataPosition is where the block starts in the
                    // source parcel.
                    int u = SafeParcelReader.u(readInt, parcel);
                    int dataPosition = parcel.dataPosition();
                    if (u != 0) {
                        parcel2 = Parcel.obtain();
                        // Copies exactly u bytes into the new Parcel. The next line then moves the
                        // source position past them so the loop resumes at the following field.
                        parcel2.appendFrom(parcel, dataPosition, u);
                        parcel.setDataPosition(dataPosition + u);
                    } else {
                        // A zero-length block is stored as null, not as an empty Parcel.
                        parcel2 = null;
                    }
                }
            } else {
                i = SafeParcelReader.r(readInt, parcel);
            }
        }
        SafeParcelReader.k(w, parcel);
        return new SafeParcelResponse(i, parcel2, zan);
    }

    public final Object[] newArray(int i) {
        return new SafeParcelResponse[i];
    }
}
