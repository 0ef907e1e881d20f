/*
 * Callable that opens the private SharedPreferences file named by the ConfigHolder, so the open
 * can be run directly or deferred through an executor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class ContextConfigFactory implements Callable<Object> {
  public final ConfigHolder config;
  public final Context context;

  public ContextConfigFactory(ConfigHolder config, Context context) {
    this.config = config;
    this.context = context;
  }

  @Override
  public final SharedPreferences call() {
    return context.getSharedPreferences(config.name, Context.MODE_PRIVATE);
  }
}
