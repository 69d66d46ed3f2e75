/*
 * Glide resource that holds one non-null File and hands it back unchanged from get.
 */
package file;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class FileResource implements Resource {

   public final Object file;

   public FileResource(File file) {
      Preconditions.checkNotNull(file);
      this.file = file;
   }

   @Override
   public final Class<File> getResourceClass() {
      return (Class<File>) file.getClass();
   }

   @Override
   public final Object get() {
      return file;
   }

   @Override
   public final int getSize() {
      // A fixed 1, not the file's length in bytes.
      return 1;
   }

   @Override
   public final void recycle() {

   }
}
