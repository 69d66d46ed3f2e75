/*
 * Holds what an image load needs: the header parsers, Glide's Engine, an ArrayPool and a
 * ContentResolver, all as final fields set once in the constructor.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageLoaderContext {

    public final List<ImageHeaderParser> imageHeaderParsers;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final Engine engine;

    static {
        // Runs once, when the class is first loaded; the new instance is discarded, so only its
        // constructor's effects remain.
        new ImageFileAccess();
    }

    public ImageLoaderContext(List<ImageHeaderParser> imageHeaderParsers,
                              Engine engine,
                              ArrayPool arrayPool,
                              ContentResolver contentResolver) {
        this.engine = engine;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.imageHeaderParsers = imageHeaderParsers;
    }
}
