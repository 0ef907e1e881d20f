/*
 * Binder interface type with no methods of its own beyond IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface AppMeasurementProxy extends IInterface {}
