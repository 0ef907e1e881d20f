/*
 * Single-method source of a dependency, returned as Object for callers to cast.
 */
package unnamed;

public interface DependencyProvider {
  Object provide();
}
