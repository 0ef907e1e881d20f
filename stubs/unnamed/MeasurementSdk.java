/*
 * Keeps measurement calls in memory: events, user properties, conditional properties, screen,
 * consent and ad exposure go into public fields that callers can read back. A new user property
 * past the maximum is dropped unless its name is already set, and a null value removes it;
 * exposure adds up the elapsed time between each begin and end call for an ad unit.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the app's measurement SDK, which can't be had here: it keeps all in memory. */
public final class MeasurementSdk {
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public final String appId;
  public final String originId;
  public final String appInstanceId = UUID.randomUUID().toString();
  public final int maxUserProperties;
  public final Bundle settings = new Bundle();
  public final List<List<Object>> events = new ArrayList<>();
  public final Map<String, Object> userProperties = new HashMap<>();
  public final Map<String, Bundle> conditionalUserProperties = new HashMap<>();
  public final Map<String, Long> exposureStarts = new HashMap<>();
  public final Map<String, Long> exposure = new HashMap<>();
  public final Bundle consent = new Bundle();
  public final AtomicLong lastEventId = new AtomicLong();
  public volatile String screenName;
  public volatile String screenClass;

  public MeasurementSdk(String appId, String originId, int maxUserProperties) {
    this.appId = appId;
    this.originId = originId;
    this.maxUserProperties = maxUserProperties;
  }

  public synchronized Bundle performAction(Bundle action, boolean returnResult) {
    settings.putAll(action);
    return returnResult ? new Bundle(settings) : null;
  }

  public synchronized void logEvent(String origin, String name, Bundle params) {
    events.add(Arrays.asList(origin, name, params));
  }

  public void setUserProperty(String origin, String name, Object value, boolean flag) {
    if (value == null) {
      userProperties.remove(name);
    } else if (userProperties.containsKey(name) || userProperties.size() < maxUserProperties) {
      userProperties.put(name, value);
    }
  }

  public Bundle getUserProperties(String origin, String prefix, boolean includeInternal) {
    Bundle properties = new Bundle();
    userProperties.forEach((name, value) -> {
      boolean shown = includeInternal || !name.startsWith("_");
      if (shown && (prefix == null || name.startsWith(prefix))) {
        properties.putSerializable(name, (Serializable) value);
      }
    });
    return properties;
  }

  public int getMaxUserProperties(String origin) {
    return maxUserProperties;
  }

  public void setConditionalUserProperty(Bundle property) {
    conditionalUserProperties.put(property.getString("name"), property);
  }

  public void clearConditionalUserProperty(String origin, String name, Bundle params) {
    conditionalUserProperties.remove(name);
  }

  public ArrayList<Bundle> getConditionalUserProperties(String origin, String prefix) {
    ArrayList<Bundle> properties = new ArrayList<>();
    conditionalUserProperties.forEach((name, property) -> {
      if (prefix == null || name.startsWith(prefix)) {
        properties.add(property);
      }
    });
    return properties;
  }

  public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
    this.screenName = screenName;
    this.screenClass = screenClass != null ? screenClass : activity.getClass().getSimpleName();
  }

  public long generateEventId() {
    return lastEventId.incrementAndGet();
  }

  public void beginAdUnitExposure(String adUnitId) {
    exposureStarts.put(adUnitId, SystemClock.elapsedRealtime());
  }

  public void endAdUnitExposure(String adUnitId) {
    Long start = exposureStarts.remove(adUnitId);
    if (start != null) {
      exposure.merge(adUnitId, SystemClock.elapsedRealtime() - start, Long::sum);
    }
  }

  public void setConsent(Bundle consent) {
    this.consent.putAll(consent);
  }
}
