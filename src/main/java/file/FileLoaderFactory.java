/*
 * Glide decoder that claims every model and wraps it, cast to File, in a FileResource without
 * opening the file; width, height and options are ignored.
 */
package file;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileLoaderFactory implements ResourceDecoder {

   @Override
   public final Resource decode(Object model, int width, int height, Options options) throws IOException {
      File file = (File) model;
      return new FileResource(file);
   }

   @Override
   public final boolean handles(Object model, Options options) throws IOException {
      File file = (File) model;
      // Always true, so a model that is not a File is only caught later, when decode's cast throws
      // ClassCastException.
      return true;
   }
}
