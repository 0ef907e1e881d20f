/*
 * Extracts the object held by a local ObjectWrapper.Stub, which the argument must be.
 */
package unnamed;

public final class ObjectUnwrapper {

  public static Object unwrap(ObjectWrapper wrapper) {
    return ((ObjectWrapper.Stub) wrapper).object;
  }
}
