/*
 * Static media helpers: widening array extras to long[], hex-encoding bytes, and pass-throughs to
 * android.system.Os descriptor calls and MediaMetadataRetriever.setDataSource. The Os wrappers
 * propagate ErrnoException unchanged.
 */
package media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class MediaUtils {
	/**
	 * An int[] is widened element by element into a new array. A long[] is returned as the same
	 * array, not a copy. Anything else, including null, yields null.
	 */
	public static long[] toLongArray(Serializable extra) {
		if(extra instanceof int[]) {
			int[] ints = (int[]) extra;
			long[] longs = new long[ints.length];

			for(int i = 0;i < ints.length;i++) {
				longs[i] = ints[i];
			}

			return longs;
		}
		else if(extra instanceof long[]) {
			return (long[]) extra;
		}

		return null;
	}

	public static String toHex(byte[] input) {
		// Each byte becomes two lowercase hex digits, with negative bytes in unsigned form, so
		// {10, -1} gives "0aff". An empty array gives an empty string.
		StringBuilder builder = new StringBuilder(input.length * 2);

		for(int i = 0;i < input.length;i++) {
			builder.append(String.format("%02x", input[i]));
		}

		return builder.toString();
	}

	public static final class FileDescriptorOs {
		public static void closeDescriptor(FileDescriptor descriptor) throws ErrnoException {
			Os.close(descriptor);
		}

		public static FileDescriptor duplicateDescriptor(FileDescriptor descriptor) throws ErrnoException {
			return Os.dup(descriptor);
		}

		public static long seekDescriptor(FileDescriptor descriptor, long offset, int whence) throws ErrnoException {
			return Os.lseek(descriptor, offset, whence);
		}
	}

	public static final class MediaRetrieverHelper {
		public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource source) {
			retriever.setDataSource(source);
		}
	}

}
