package app.image;

import java.io.File;

/**
 * File look-ups for image loading: whether a file exists, its length, and a File for a path.
 * ImageLoaderContext creates one when it is first initialised.
 */
final class ImageFileAccess {
    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        // Gives 0 for a missing file, as File.length does.
        return file.length();
    }

    public File get(String path) {
        // Only builds the path; nothing is created on disk.
        return new File(path);
    }
}
