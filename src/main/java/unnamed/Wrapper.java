/*
 * Holds one Inner reference, set at construction and never reassigned.
 */
package unnamed;

public final class Wrapper {
  public final Inner inner;

  public Wrapper(Inner inner) {
    this.inner = inner;
  }
}
