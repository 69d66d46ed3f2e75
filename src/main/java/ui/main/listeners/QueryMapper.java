/*
 * Function object whose behaviour is chosen by mode. Mode 1 turns every remaining cursor row into
 * a built object and returns the list. Mode 2 advances a cursor and reports whether a row was
 * there. Any other mode passes a message and an in-memory stream to an encoder and returns the
 * bytes that reach the stream. Implementing several callback interfaces lets one class serve each
 * of them through apply.
 */
package ui.main.listeners;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.material.navigation.NavigationBarView;

import g6.j_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import o6.s_2;

import qb.v_2;

public final class QueryMapper implements NavigationBarView.b_2, s_2.a_2, d6.e_2 {

   public final int mode;

   public QueryMapper(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
         case 1: {
            Cursor cursor = (Cursor) value;
            d6.b_2 ignored = s_2.f;
            ArrayList list = new ArrayList<>();
            // Starts from the cursor's current position and leaves the cursor past the last row.
            while (cursor.moveToNext()) {
               j_2.a_2 builder = g6.s_2.a();
               builder.b(cursor.getString(1));
               builder.c(r6.a_2.b(cursor.getInt(2)));
               String encoded = cursor.getString(3);
               // Column 3 may be null and then yields null bytes; otherwise it is Base64-decoded
               // with default flags.
               builder.b = encoded == null ? null : Base64.decode(encoded, 0);
               list.add(builder.a());
            }
            return list;
         }
         case 2:
            return ((Cursor) value).moveToNext();
         default: {
            rb.b_2 message = (rb.b_2) value;
            // The getClass calls make a null message or a null encoder throw NullPointerException
            // before anything is written.
            message.getClass();
            fb.h_2 encoder = v_2.a;
            encoder.getClass();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
               encoder.a(message, stream);
            } catch (IOException e) {
               // a failed write leaves whatever was written so far
            }
            return stream.toByteArray();
         }
      }
   }
}
