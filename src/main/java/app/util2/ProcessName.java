/*
 * Finds the current process's name by reading the first line of /proc/<pid>/cmdline, then caches
 * both the pid and the name in static fields. When the read fails with an IOException, the cached
 * name stays null, so a later call tries again.
 */
package app.util2;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;

public final class ProcessName {

    public static int processId;

    public static String processName;

    public static String getProcessName() {
        if (processName == null) {
            if (processId == 0) {
                processId = android.os.Process.myPid();
            }

            String name = null;
            if (processId > 0) {
                BufferedReader reader = null;
                try {
                    // Reading /proc counts as a disk read under StrictMode
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    name = reader.readLine();
                    // A null first line makes checkNotNull throw, and the IOException handler
                    // below does not catch it.
                    Preconditions.checkNotNull(name);
                    // trim removes every character at or below a space, which includes the NUL
                    // bytes that end cmdline.
                    name = name.trim();
                } catch (IOException ignored) {
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            }
            processName = name;
        }

        return processName;
    }
}
