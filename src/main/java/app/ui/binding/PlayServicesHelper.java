/*
 * One class serves several unrelated roles picked by constructor, each reading the shared data and
 * resources fields as a different type. The context form (variant 2) resolves string resources by
 * name. The range form (variant 6) keeps a slot array with nearest-slot lookup and a printout. The
 * options form (variant 5) starts with an empty synchronized map, and the generic form stores any
 * pair with any variant. invoke and zza also cast data and resources to their own types, so each
 * method works only with a matching construction.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.os.RemoteException;

import com.google.android.gms.common.R;

import java.util.Collection;
import java.util.Formatter;

// Class: PlayServicesHelper
// Base: java.lang.Object
// Interfaces: com.google.android.play.core.assetpacks.x0_2, app.tasks.ServiceCall
public class PlayServicesHelper implements com.google.android.play.core.assetpacks.x0_2, app.tasks.ServiceCall {
    public final int variant;
    public final java.lang.Object data;
    public final java.lang.Object resources;
    @Override
    public final void invoke(com.google.android.gms.common.api.a_2.e_2 client, java.lang.Object object) throws RemoteException {
        java.lang.String s = (String)this.data;
        b8.ClientImpl clientimpl = (b8.ClientImpl)client;
        u8.Completer completer = (u8.Completer)object;
        b8.ServiceHandle servicehandle = (b8.ServiceHandle)clientimpl.getService();
        b8.Callback callback = new b8.Callback(completer);
        android.os.Parcel obtain = android.os.Parcel.obtain();
        obtain.writeInterfaceToken(servicehandle.descriptor);
        obtain.writeString(s);
        int i = b8.Constants.VERSION;
        obtain.writeStrongBinder(callback);
        android.os.Parcel obtain1 = android.os.Parcel.obtain();
        // Both parcels come from the platform pool and are recycled in finally, even when transact
        // or readException throws.
        try {
            servicehandle.binder.transact(2, obtain, obtain1, 0);
            obtain1.readException();
        }
        finally {
            obtain.recycle();
            obtain1.recycle();
        }
    }
    public final java.lang.String getStringByName(java.lang.String s) {
        // data holds a package name here. getIdentifier returns 0 when no string of that name
        // exists, and this method maps that to null.
        int i = ((Resources)this.resources).getIdentifier(s, "string", (String)this.data);
        if (i == 0) {
            return null;
        }
        return ((Resources)this.resources).getString(i);
    }
    // Maps a position to its slot index, counted from the range's lower bound
    public final int toIndex(int i) {
        // Example: with min 10, position 13 gives index 3; positions below min give negative
        // indices.
        return i - ((yc.Range)this.resources).min;
    }
    @Override
    public java.lang.String toString() {
        switch (this.variant) {
            case 6:
                // try-with-resources closes the Formatter after its text is taken. Each slot
                // prints as one line with its index; empty slots print blanks in the row and value
                // columns.
                try (Formatter formatter = new Formatter()) {
                    yc.Slot[] slots = (yc.Slot[])this.data;
                    int i = 0;
                    for (yc.Slot slot : slots) {
                        if (slot == null) {
                            formatter.format("%3d:    |   %n", i);
                        } else {
                            formatter.format("%3d: %3d|%3d%n", i, slot.row, slot.value);
                        }
                        i++;
                    }
                    return formatter.toString();
                }
            default:
                return super.toString();
        }
    }
    public PlayServicesHelper(android.content.Context context) {
        super();
        this.variant = 2;
        i7.Checks.checkNotNull(context);
        this.resources = context.getResources();
        // data becomes the package that owns a Play services resource, and getStringByName then
        // searches that package.
        this.data = ((Resources)this.resources).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }
    public PlayServicesHelper(java.lang.Object object, int i, java.lang.Object object2) {
        super();
        this.variant = i;
        this.resources = object;
        this.data = object2;
    }
    public PlayServicesHelper(yc.Range range) {
        super();
        this.variant = 6;
        // The range is copied, so later changes to the caller's range do not shift indices. A
        // range from 10 to 20 gives 11 slots, all null at first.
        this.resources = new yc.Range(range);
        this.data = new yc.Slot[range.max - range.min + 1];
    }
    public PlayServicesHelper(jb.Options options) {
        super();
        this.variant = 5;
        this.data = java.util.Collections.synchronizedMap(new java.util.HashMap());
        this.resources = options;
    }
    // Returns the slot at the position, else the closest filled one up to four steps above or below
    public final yc.Slot findNearest(int i) {
        // The position must lie inside the range, or this first read throws
        // ArrayIndexOutOfBoundsException; the neighbour reads below are bounds-checked.
        yc.Slot slot = ((yc.Slot[])this.data)[this.toIndex(i)];
        if (slot != null) {
            return slot;
        }
        // Searches outward at distances 1 to 4, below before above, so ties go to the lower slot.
        // Example: with min 10 and position 13 empty, it tries indices 2, 4, 1, 5, 0, 6, then 7,
        // and skips -1.
        for (int j = 1; j < 5; j++) {
            int k = this.toIndex(i) - j;
            if (k >= 0) {
                yc.Slot slot1 = ((yc.Slot[])this.data)[k];
                if (slot1 != null) {
                    return slot1;
                }
            }
            k = this.toIndex(i) + j;
            if (k < ((yc.Slot[])this.data).length) {
                yc.Slot slot1 = ((yc.Slot[])this.data)[k];
                if (slot1 != null) {
                    return slot1;
                }
            }
        }
        return null;
    }
    @Override
    public final java.lang.Object zza() {
        com.google.android.play.core.assetpacks.y0_2 registry = (com.google.android.play.core.assetpacks.y0_2)this.resources;
        java.util.List list = (java.util.List)this.data;
        java.util.HashMap hashmap = new java.util.HashMap();
        // For each pack whose name is in the list, keeps the one with the largest a, and on a tie
        // the first one seen stays. When a name has no entry yet, the comparison is against -1, so
        // a pack needs a above -1 to be stored.
        for (com.google.android.play.core.assetpacks.v0_2 pack : (Collection<com.google.android.play.core.assetpacks.v0_2>)registry.e.values()) {
            String name = pack.c.a;
            if (list.contains(name)) {
                com.google.android.play.core.assetpacks.v0_2 existing = (com.google.android.play.core.assetpacks.v0_2)hashmap.get(name);
                int i = -1;
                if (existing != null) {
                    i = existing.a;
                }
                if (i >= pack.a) {
                    continue;
                }
                hashmap.put(name, pack);
            }
        }
        return hashmap;
    }
}
