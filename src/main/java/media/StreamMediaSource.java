/*
 * Adapts a MediaStream to MediaDataSource random access by tracking the stream's position and
 * seeking only when a request starts elsewhere. Size is reported as unknown, and close leaves the
 * stream open.
 */
package media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaSource extends MediaDataSource {
	public final MediaStream stream;
	public long position;

	public StreamMediaSource(MediaStream stream) {
		super();

		this.stream = stream;
	}

	@Override
	public final int readAt(long pos, byte[] buf, int offset, int size) throws IOException {
		if(size == 0) {
			return 0;
		}
		else if(pos < 0) {
			return -1;
		}

		try {
			if(this.position != pos) {
				if(this.position < 0) {
					/* Position was invalidated by an earlier failed read */
				}
				else if(pos >= this.position + this.stream.available()) { /* Check range */
					return -1;
				}

				this.stream.seek(pos);
				this.position = pos;
			}

			int available = this.stream.available();

			if(size > available) {
				size = available;
			}

			int read = this.stream.read(buf, offset, size);

			if(read >= 0) {
				this.position += read;
				return read;
			}
		}
		catch(final IOException ignored) { }

		// A failed or negative read marks the position unknown, so the next call seeks without the
		// range check.
		this.position = -1;
		return -1;
	}

	/* Unknown size */
	@Override
	public final long getSize() throws IOException {
		return -1;
	}

	@Override
	public final void close() throws IOException {

	}
}
