/*
 * Serves several roles chosen by kind, each reading channel and lock as different types. With kind
 * 5 from acquire, it holds a FileChannel and FileLock on a lock file in the app's files directory,
 * which release2 gives up. As a TaskContinuation it holds an RpcClient and a Bundle to send, and
 * as a kind-0 view binding it holds a root layout and a required image button. zza either applies
 * a session-update Bundle to the y0_2 state (kind 3) or builds a p1_2 from two providers.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.play.core.assetpacks.h2_2;
import com.google.android.play.core.assetpacks.p1_2;
import com.google.android.play.core.assetpacks.s0_2;
import com.google.android.play.core.assetpacks.t0_2;
import com.google.android.play.core.assetpacks.u0_2;
import com.google.android.play.core.assetpacks.v0_2;
import com.google.android.play.core.assetpacks.w0_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.x_2;
import com.google.android.play.core.assetpacks.y0_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.StatusChecks;
import messaging.RpcClient;
import providers.Provider;
import providers.Providers;
import tasks.PendingTask;
import tasks.TaskContinuation;
import app.transcode.CoroutineBuilders;
import util.SessionUpdateTask;
import views.ViewLookup;

public final class ToolbarBinding implements TaskContinuation, x0_2, Provider {
   public final int kind;
   public final Object channel;
   public final Object lock;

   /**
    * Opens or creates generatefid.lock and blocks in FileChannel.lock until this process holds an
    * exclusive lock. Any failure is logged and the method returns null, so callers must cope with
    * running unlocked. On success the caller owns the channel and lock until it calls release2.
    */
   public static ToolbarBinding acquire(Context context) {
      FileChannel fileChannel;
      FileLock fileLock;
      Throwable error;
      acquire: {
         try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
         } catch (IOException | Error | OverlappingFileLockException e) {
            error = e;
            fileChannel = null;
            fileLock = null;
            // Breaking out of the labeled block skips the successful return and falls through to
            // the cleanup below.
            break acquire;
         }

         try {
            fileLock = fileChannel.lock();
         } catch (IOException | Error | OverlappingFileLockException e) {
            error = e;
            fileLock = null;
            break acquire;
         }

         return new ToolbarBinding(fileChannel, 5, fileLock);
      }

      // Failing to lock is not fatal: release whatever was acquired and continue without the lock.
      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
      // The null checks are needed because a failure can occur before either object exists.
      if (fileLock != null) {
         try {
            fileLock.release();
         } catch (IOException ignored) {
         }
      }

      if (fileChannel != null) {
         try {
            fileChannel.close();
         } catch (IOException ignored) {
         }
      }

      return null;
   }

   @Override
   public final Object then(PendingTask task) {
      RpcClient fiam = (RpcClient) this.channel;
      Bundle receivedBundle = (Bundle) this.lock;
      fiam.getClass();
      if (task.isSuccessful()) {
         Bundle bundle = (Bundle) task.getResult();
         if (bundle != null && bundle.containsKey("google.messenger")) {
            // Runnable::run runs the continuation on whichever thread completes the send.
            task = fiam.send(receivedBundle).continueWithTask(Runnable::run, CoroutineBuilders.continuation);
         }
      }

      return task;
   }

   /**
    * The root must be a ConstraintLayout. A missing button raises NullPointerException naming its
    * resource; otherwise the result is kind 0 with the button held in lock.
    */
   public static ToolbarBinding bind(View view) {
      AppCompatImageButton search = (AppCompatImageButton) ViewLookup.findChildViewById(2131361923, view);
      if (search == null) {
         String resourceName = view.getResources().getResourceName(2131361923);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new ToolbarBinding((ConstraintLayout) view, 0, search);
      }
   }

   /**
    * Releases the lock before closing its channel. An IOException is logged and not rethrown.
    */
   public final void release2() {
      try {
         ((FileLock) this.lock).release();
         ((FileChannel) this.channel).close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }
   }

   @Override
   public final Object zza() {
      switch (this.kind) {
      case 3: {
         y0_2 s = (y0_2) this.channel;
         Bundle bundle = (Bundle) this.lock;
         s.getClass();
         int sessionId = bundle.getInt("session_id");
         // A session id of 0 is rejected with FALSE. Any other id returns TRUE once its state has
         // been updated or created.
         if (sessionId == 0) {
            return Boolean.FALSE;
         }

         // A known session is updated in place; an unknown one is built fresh from the bundle
         // further down.
         if (s.e.containsKey(sessionId)) {
            v0_2 sessionState = s.b(sessionId);
            int status = bundle.getInt(t0_2.b0("status", sessionState.c.a));
            u0_2 currentPackState = sessionState.c;
            int oldStatus = currentPackState.d;
            // A stale update leaves the stored status unchanged. Instead, an old status of 4, 5 or
            // 6 selects one of three calls on the object from s.b, and any other old status does
            // nothing.
            if (StatusChecks.isStale(oldStatus, status)) {
               y0_2.g.b("Found stale update for session %s with status %d.", sessionId, oldStatus);
               u0_2 sessionPackState = sessionState.c;
               String packName = sessionPackState.a;
               int sessionStatus = sessionPackState.d;
               if (sessionStatus == 4) {
                  ((h2_2) s.b.zza()).m(sessionId, packName);
               } else if (sessionStatus == 5) {
                  ((h2_2) s.b.zza()).j(sessionId);
               } else if (sessionStatus == 6) {
                  ((h2_2) s.b.zza()).n(Arrays.asList(new String[]{packName}));
               }
            } else {
               currentPackState.d = status;
               // Statuses 4, 5 and 6 schedule a SessionUpdateTask for the session. Any other
               // status sets chunk k of a slice to true when the k-th chunk intent in the bundle
               // exists and has data.
               if (status == 5 || status == 6 || status == 4) {
                  s.c(new SessionUpdateTask(s, sessionId));
                  s.c.a(sessionState.c.a);
               } else {
                  for (w0_2 packState : (List<w0_2>) currentPackState.f) {
                     List<Intent> chunkIntents = bundle.getParcelableArrayList(t0_2.h0("chunk_intents", sessionState.c.a, packState.a));
                     if (chunkIntents != null) {
                        for (int k = 0; k < chunkIntents.size(); ++k) {
                           if (chunkIntents.get(k) != null && ((Intent) chunkIntents.get(k)).getData() != null) {
                              ((s0_2) packState.d.get(k)).a = true;
                           }
                        }
                     }
                  }
               }
            }

            return Boolean.TRUE;
         }

         // Pack-level values are read under keys from t0_2.b0 with the pack name, and slice-level
         // values under keys from t0_2.h0 with the pack name and slice id. A missing slice list or
         // chunk list counts as empty.
         String packName = y0_2.d(bundle);
         long packVersion = bundle.getLong(t0_2.b0("pack_version", packName));
         String packVersionTag = bundle.getString(t0_2.b0("pack_version_tag", packName), "");
         int status = bundle.getInt(t0_2.b0("status", packName));
         long totalBytesToDownload = bundle.getLong(t0_2.b0("total_bytes_to_download", packName));
         List<String> sliceIds = bundle.getStringArrayList(t0_2.b0("slice_ids", packName));
         List arrayList = new ArrayList();

         for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
            List<Intent> chunkIntents = bundle.getParcelableArrayList(t0_2.h0("chunk_intents", packName, sliceId));
            ArrayList arrayList2 = new ArrayList();
            if (chunkIntents == null) {
               chunkIntents = Collections.emptyList();
            }

            for (Intent chunkIntent : chunkIntents) {
               // Each chunk intent gives one entry, true when the intent is non-null, so intents
               // [x, null] give [true, false].
               arrayList2.add(new s0_2(chunkIntent != null));
            }

            String uncompressedHash = bundle.getString(t0_2.h0("uncompressed_hash_sha256", packName, sliceId));
            long uncompressedSize = bundle.getLong(t0_2.h0("uncompressed_size", packName, sliceId));
            int packFormat = bundle.getInt(t0_2.h0("patch_format", packName, sliceId), 0);
            w0_2 sliceState;
            // A nonzero patch_format takes precedence and forces compression 0. Otherwise
            // compression_format is read and the patch format is 0. So patch_format 2 gives (0,
            // 2), while patch_format 0 with compression_format 1 gives (1, 0).
            if (packFormat != 0) {
               sliceState = new w0_2(sliceId, uncompressedHash, uncompressedSize, arrayList2, 0, packFormat);
            } else {
               sliceState = new w0_2(sliceId, uncompressedHash, uncompressedSize, arrayList2, bundle.getInt(t0_2.h0("compression_format", packName, sliceId), 0), 0);
            }

            arrayList.add(sliceState);
         }

         u0_2 packState = new u0_2(packName, packVersion, status, totalBytesToDownload, arrayList, packVersionTag);
         v0_2 pack = new v0_2(sessionId, bundle.getInt("app_version_code"), packState);
         // Once stored under its session id, the next bundle for that id takes the known-session
         // path above.
         s.e.put(sessionId, pack);

         return Boolean.TRUE;
      }
      default:
         // The first provider's value is taken immediately, while the second provider is only
         // wrapped with Providers.lazy.
         p1_2 manager = new p1_2((x_2) ((Provider) this.channel).zza(), Providers.lazy((Provider) this.lock));
         return manager;
      }
   }

   /**
    * Kind 2 keeps the options in lock and their field a in channel.
    */
   public ToolbarBinding(TileOverlayOptions info) {
      this.kind = 2;
      this.lock = info;
      this.channel = info.a;
   }

   public ToolbarBinding(Object channel, int kind, Object lock) {
      this.kind = kind;
      this.channel = channel;
      this.lock = lock;
   }
}
