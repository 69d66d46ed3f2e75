/*
 * Combines three roles chosen by kind, each putting different objects in field and coefficients.
 * As a kind-3 polynomial it holds int coefficients modulo 929, highest degree first, with field
 * being the ModulusGf whose multiply and zero the arithmetic uses; no operation writes to an
 * operand's array. As a kind-2 upload callback, coefficients holds the MeasurementService whose
 * queued bundles are deleted or marked failed when an upload ends. map expects a ValueSet in field
 * and a String key in coefficients.
 */
package app.ui.binding;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.Map;

import checks.Preconditions2;
import errorcorrection.ModulusGf;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.NetworkMonitor;
import measurement.TimestampPreference;
import measurement.UploadCallback;
import values.Value;
import values.ValueMapper;

public final class ModulusPoly implements ValueMapper, UploadCallback {
   public final int kind;
   public final Object field;
   public final Object coefficients;

   /**
    * The value is put into the object returned by copy(), not directly into the set held in field.
    */
   @Override
   public final ValueSet map(Value contentValues) {
      ValueSet c = ((ValueSet) this.field).copy();
      c.put((String) this.coefficients, contentValues);
      return c;
   }

   @Override
   public final void onUploadComplete(String s, int offerId, Throwable t, byte[] consignment, Map hexValue) {
      MeasurementService d = (MeasurementService) this.coefficients;
      d.getScheduler().checkOnWorkerThread();
      d.checkInitialized();
      try {
         // A missing body is treated as empty, so the size logged below is 0.
         if (consignment == null) {
            consignment = new byte[0];
         }

         // The pending ids are taken and the field cleared before either outcome, so each batch is
         // handled once. checkNotNull requires that a batch was pending.
         ArrayList list = d.pendingUploadIds;
         Preconditions2.checkNotNull(list);
         d.pendingUploadIds = null;
         if ((offerId == 200 || offerId == 204) && t == null) {
            try {
               TimestampPreference ourElectric = d.settings.lastSuccessfulUploadTime;
               ((i0_2) d.getClock()).getClass();
               ourElectric.set(System.currentTimeMillis());
               d.settings.lastFailedUploadTime.set(0L);
               d.updateUploadSchedule();
               d.getLog().verbose.logWithCode(offerId, "Successful upload. Got network response. code, size", consignment.length);
               MeasurementStore ourDatabase = d.store;
               MeasurementService.requireInitialized(ourDatabase);
               // All deletions share one transaction. setTransactionSuccessful is reached only if
               // every id is handled; otherwise endTransaction in the finally block runs without
               // it.
               ourDatabase.beginTransaction();
               try {
                  for (Long uploadId : (ArrayList<Long>) list) {
                     try {
                        MeasurementStore store = d.store;
                        MeasurementService.requireInitialized(store);
                        long rowId = uploadId;
                        store.checkWorkerThread();
                        store.checkStoreInitialized();
                        SQLiteDatabase database = store.getDatabase();
                        String[] whereArgs = {String.valueOf(rowId)};
                        try {
                           // Each id must remove exactly one queue row. Any other count raises
                           // SQLiteException, which is logged and rethrown.
                           if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                              throw new SQLiteException("Deleted fewer rows from queue than expected");
                           }
                        } catch (SQLiteException e) {
                           ((MeasurementHost) store.owner).getLog().error.log("Failed to delete a bundle in a queue table", e);
                           throw e;
                        }
                     } catch (SQLiteException e) {
                        // Bundles already queued for retry may be gone; only those are tolerated.
                        ArrayList retriedIds = d.retriedUploadIds;
                        // When retriedUploadIds is null, every failed delete is rethrown. For
                        // example, if the delete for id 7 fails while retriedUploadIds holds 7,
                        // that id is skipped and the loop moves on.
                        if (retriedIds == null || !retriedIds.contains(uploadId)) {
                           throw e;
                        }
                     }
                  }

                  MeasurementStore store = d.store;
                  MeasurementService.requireInitialized(store);
                  store.setTransactionSuccessful();
               } finally {
                  MeasurementStore store = d.store;
                  MeasurementService.requireInitialized(store);
                  store.endTransaction();
               }

               // After the batch is deleted, the next upload starts at once if the network is up
               // and data remains. Otherwise the scheduled time is reset to -1 and the schedule
               // recomputed.
               d.retriedUploadIds = null;
               NetworkMonitor network = d.network;
               MeasurementService.requireInitialized(network);
               if (network.isNetworkConnected() && d.hasMoreToUpload()) {
                  d.uploadData();
               } else {
                  d.scheduledUploadTime = -1L;
                  d.updateUploadSchedule();
               }

               d.uploadDisabledSince = 0L;
               return;
            } catch (SQLiteException e) {
               d.getLog().error.log("Database error while trying to delete uploaded bundles", e);
               ((i0_2) d.getClock()).getClass();
               d.uploadDisabledSince = SystemClock.elapsedRealtime();
               d.getLog().verbose.log("Disable upload, time", d.uploadDisabledSince);
               return;
            }
         }

         // On failure the current time is recorded as the last failure, and the whole taken batch
         // is passed to markUploadFailed.
         d.getLog().verbose.logWithCode(offerId, "Network upload failed. Will retry later. code, error", t);
         TimestampPreference trigger = d.settings.lastFailedUploadTime;
         ((i0_2) d.getClock()).getClass();
         trigger.set(System.currentTimeMillis());
         // Codes 503 and 429 additionally record lastServerErrorTime.
         if (offerId == 503 || offerId == 429) {
            TimestampPreference ownCall = d.settings.lastServerErrorTime;
            ((i0_2) d.getClock()).getClass();
            ownCall.set(System.currentTimeMillis());
         }

         MeasurementStore store = d.store;
         MeasurementService.requireInitialized(store);
         store.markUploadFailed(list);
         d.updateUploadSchedule();
      } finally {
         d.uploading = false;
         d.onUploadFinished();
      }
   }

   /**
    * Requires equal fields. A zero operand returns the other operand itself. Coefficients are
    * aligned at the constant end: the first lengthDiff entries of the longer array are copied and
    * the rest are summed mod 929. For example, [1,2,3] + [928,5] has lengthDiff 1 and gives [1,
    * 930%929=1, 8].
    */
   public final ModulusPoly add(ModulusPoly other) {
      if (!((ModulusGf) this.field).equals(other.field)) {
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      } else if (this.isZero()) {
         return other;
      } else if (other.isZero()) {
         return this;
      } else {
         int[] larger = (int[]) this.coefficients;
         int[] smaller = (int[]) other.coefficients;
         int[] swap;
         if (larger.length <= smaller.length) {
            swap = larger;
            larger = smaller;
            smaller = swap;
         }

         int[] sum = new int[larger.length];
         int lengthDiff = larger.length - smaller.length;
         System.arraycopy(larger, 0, sum, 0, lengthDiff);

         for (int i = lengthDiff; i < larger.length; ++i) {
            sum[i] = (smaller[i - lengthDiff] + larger[i]) % 929;
         }

         return new ModulusPoly((ModulusGf) this.field, sum);
      }
   }

   /**
    * An argument of 0 returns the constant term, and 1 returns the coefficient sum mod 929,
    * without calling the field's multiply.
    */
   public final int evaluateAt(int a) {
      if (a == 0) {
         return this.getCoefficient(0);
      }

      int[] coefficients = (int[]) this.coefficients;
      if (a == 1) {
         int sum = 0;
         for (int coefficient : coefficients) {
            sum = (sum + coefficient) % 929;
         }

         return sum;
      }

      // Horner's scheme
      int result = coefficients[0];
      // For [2,3,4], result goes from 2 to multiply(a,2)+3 to multiply(a,that)+4, each step
      // reduced mod 929.
      for (int i = 1; i < coefficients.length; ++i) {
         result = (((ModulusGf) this.field).multiply(a, result) + coefficients[i]) % 929;
      }

      return result;
   }

   /**
    * Degree 0 is the last element, so for [5,1] degree 0 gives 1 and degree 1 gives 5. A degree
    * below 0 or above getDegree throws ArrayIndexOutOfBoundsException.
    */
   public final int getCoefficient(int degree) {
      int[] coefficients = (int[]) this.coefficients;
      return coefficients[coefficients.length - 1 - degree];
   }

   public final int getDegree() {
      return ((int[]) this.coefficients).length - 1;
   }

   /**
    * Checks only the leading coefficient. This works because the array constructor trims leading
    * zeros, so a leading 0 remains only in the one-element [0].
    */
   public final boolean isZero() {
      return ((int[]) this.coefficients)[0] == 0;
   }

   /**
    * Term i of this and term j of other land at index i + j. Two linear polynomials give a product
    * of length 2 + 2 - 1 = 3. If either side is zero, the field's zero is returned.
    */
   public final ModulusPoly multiply(ModulusPoly other) {
      if (!((ModulusGf) this.field).equals(other.field)) {
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      } else if (!this.isZero() && !other.isZero()) {
         int[] own = (int[]) this.coefficients;
         int ownLength = own.length;
         int[] others = (int[]) other.coefficients;
         int otherLength = others.length;
         int[] product = new int[ownLength + otherLength - 1];

         for (int i = 0; i < ownLength; ++i) {
            int coefficient = own[i];
            for (int j = 0; j < otherLength; ++j) {
               int index = i + j;
               product[index] = (((ModulusGf) this.field).multiply(coefficient, others[j]) + product[index]) % 929;
            }
         }

         return new ModulusPoly((ModulusGf) this.field, product);
      } else {
         return ((ModulusGf) this.field).zero;
      }
   }

   /**
    * Using (929 - c) % 929 keeps 0 at 0 instead of producing 929. For example, 5 becomes 924,
    * which adds back to 0.
    */
   public final ModulusPoly negate() {
      int length = ((int[]) this.coefficients).length;
      int[] negated = new int[length];

      for (int i = 0; i < length; ++i) {
         negated[i] = (929 - ((int[]) this.coefficients)[i]) % 929;
      }

      return new ModulusPoly((ModulusGf) this.field, negated);
   }

   /**
    * A scalar of 0 returns the field's zero and 1 returns this; any other scalar multiplies each
    * coefficient through the field.
    */
   public final ModulusPoly scale(int scalar) {
      if (scalar == 0) {
         return ((ModulusGf) this.field).zero;
      } else if (scalar == 1) {
         return this;
      } else {
         int length = ((int[]) this.coefficients).length;
         int[] scaled = new int[length];

         for (int i = 0; i < length; ++i) {
            scaled[i] = ((ModulusGf) this.field).multiply(((int[]) this.coefficients)[i], scalar);
         }

         return new ModulusPoly((ModulusGf) this.field, scaled);
      }
   }

   /**
    * Equal fields are required. Otherwise the negation is added, so a.subtract(a) sums to all
    * zeros, which the constructor trims to [0].
    */
   public final ModulusPoly subtract(ModulusPoly other) {
      if (!((ModulusGf) this.field).equals(other.field)) {
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      } else {
         return other.isZero() ? this : this.add(other.negate());
      }
   }

   @Override
   public final String toString() {
      // Only kind 3 renders a polynomial. It works from the highest degree down, skips zero terms,
      // and omits a coefficient of 1 except on the constant term, so [1,0,928] prints "x^2 + 928".
      switch (this.kind) {
         case 3:
            StringBuilder builder = new StringBuilder(this.getDegree() * 8);
            int degree = this.getDegree();

            while (true) {
               if (degree < 0) {
                  return builder.toString();
               }

               int coefficient = this.getCoefficient(degree);
               int value = coefficient;
               if (coefficient != 0) {
                  if (coefficient < 0) {
                     builder.append(" - ");
                     value = -coefficient;
                  } else if (builder.length() > 0) {
                     builder.append(" + ");
                  }

                  if (degree == 0 || value != 1) {
                     builder.append(value);
                  }

                  if (degree != 0) {
                     if (degree == 1) {
                        builder.append('x');
                     } else {
                        builder.append("x^");
                        builder.append(degree);
                     }
                  }
               }

               --degree;
            }
         default:
            return super.toString();
      }
   }

   /**
    * Rejects an empty array and strips leading zeros, so the leading coefficient is nonzero unless
    * the polynomial is zero. For example, [0,0,5,1] becomes [5,1] and [0,0] becomes [0]. An array
    * with no leading zero is stored as passed.
    */
   public ModulusPoly(ModulusGf field, int[] coefficients) {
      this.kind = 3;
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      } else {
         this.field = field;
         int length = coefficients.length;
         if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && coefficients[firstNonZero] == 0; ++firstNonZero) {
            }

            if (firstNonZero == length) {
               this.coefficients = new int[]{0};
            } else {
               int[] trimmed = new int[length - firstNonZero];
               System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
               this.coefficients = trimmed;
            }
         } else {
            this.coefficients = coefficients;
         }
      }
   }

   /**
    * coefficients is where onUploadComplete looks for the service.
    */
   public ModulusPoly(MeasurementService d, String name) {
      this.kind = 2;
      this.coefficients = d;
      this.field = name;
   }

   public ModulusPoly(Object field, int kind, Object coefficients) {
      this.kind = kind;
      this.field = field;
      this.coefficients = coefficients;
   }

   /**
    * The view becomes kind 0, with the same CoordinatorLayout in both slots; the cast throws if
    * the view is another type.
    */
   public static ModulusPoly bind(View view) {
      CoordinatorLayout root = (CoordinatorLayout) view;
      return new ModulusPoly(root, 0, root);
   }
}
