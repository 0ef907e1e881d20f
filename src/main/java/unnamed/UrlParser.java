/*
 * Maps each query parameter name, in order of first appearance, to its first decoded value; for
 * example ?a=b+c&a=x&d=e gives {a=b c, d=e}.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlParser {

  public static Map<String, String> getQueryParameterMap(Uri uri) {
    Map<String, String> parameters = new LinkedHashMap<>();
    for (String name : uri.getQueryParameterNames()) {
      parameters.put(name, uri.getQueryParameter(name));
    }
    return parameters;
  }
}
