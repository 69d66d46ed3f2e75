package cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** A {@link e_2} implementation that does nothing. */
public final class EmptySignature implements Key {
  /**
   * Shared instance; the class holds no state, so one instance serves every caller.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  /**
   * Adds no bytes, so the digest is the same as if this key were absent.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
