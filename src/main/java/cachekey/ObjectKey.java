package cachekey;

import java.security.MessageDigest;

import n1.e_2;

/** A key based on an {@link Object} using its {@link Object#toString()} method. */
public final class ObjectKey implements e_2 {
  public final Object object;

  /**
   * Constructor for a ObjectKey object.
   *
   * @param object The object to use as a key
   */
  public ObjectKey(Object object) {
    b2.b_2.l(object);
    this.object = object;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public void b(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(a_5));
  }
}
