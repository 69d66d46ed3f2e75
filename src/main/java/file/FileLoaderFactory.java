package file;

import java.io.File;
import java.io.IOException;

import n1.g_2;
import n1.i_2;

import p1.Resource;

/**
 * Loads a File model by wrapping it unchanged; width, height and options are ignored.
 */
public final class FileLoaderFactory implements i_2 {

   @Override
   public final Resource b(Object model, int width, int height, g_2 options) throws IOException {
      File file = (File) model;
      return new FileResource(file);
   }

   @Override
   public final boolean a(Object model, g_2 options) throws IOException {
      File file = (File) model;
      return true;
   }
}
