/*
 * Carries the SharedPreferences file name that ContextConfigFactory opens.
 */
package unnamed;

public final class ConfigHolder {
  public final String name;

  public ConfigHolder(String name) {
    this.name = name;
  }
}
