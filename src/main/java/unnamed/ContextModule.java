/*
 * Supplies the stored Context both through a typed getter and, through DependencyProvider, as a
 * plain Object.
 */
package unnamed;

import android.content.Context;

public final class ContextModule implements DependencyProvider {
  public final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }

  public final Context provideContext() {
    return context;
  }

  @Override
  public final Object provide() {
    return context;
  }
}
