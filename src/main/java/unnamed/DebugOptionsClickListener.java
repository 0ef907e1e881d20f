/*
 * Handles a tap in the debug options dialog by matching the tapped index against five ids given to
 * the constructor. The info item shows an alert listing the ad's debug query parameters, with
 * Share and Close buttons. The preview and troubleshooting items post tasks to the background
 * pool. The refresh and clear items run directly when the controller is active; otherwise they
 * post a dispatch task to the pool, which receives the direct executor.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** Provides action to perform on each item of Debug Options. */
public final class DebugOptionsClickListener implements DialogInterface.OnClickListener {

  /**
   * Shared state read by every branch and passed on to each task and listener.
   */
  public final DebugState state;
  public final int infoButtonId;
  public final int creativePreviewId;
  public final int troubleshootingId;
  public final int refreshId;
  public final int clearId;

  public DebugOptionsClickListener(
      DebugState state,
      int infoButtonId,
      int creativePreviewId,
      int troubleshootingId,
      int refreshId,
      int clearId) {
    this.state = state;
    this.infoButtonId = infoButtonId;
    this.creativePreviewId = creativePreviewId;
    this.troubleshootingId = troubleshootingId;
    this.refreshId = refreshId;
    this.clearId = clearId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The ids are checked in order, so if two are equal the first match wins; an index that
    // matches none does nothing.
    if (which == infoButtonId) {
      // An AlertDialog needs an Activity context, so any other context only logs a warning.
      if (!(state.context instanceof Activity)) {
        Logger.warn("Can not create dialog without Activity Context");
        return;
      }

      String message = "No debug information";
      if (!TextUtils.isEmpty(state.adDebugInfo)) {
        Uri uri =
            new Uri.Builder().encodedQuery(state.adDebugInfo.replaceAll("\\+", "%20")).build();
        StringBuilder builder = new StringBuilder();
        Map<String, String> queryParameterMap = UrlParser.getQueryParameterMap(uri);
        Iterator<String> iterator = queryParameterMap.keySet().iterator();

        String key;
        while (iterator.hasNext()) {
          key = iterator.next();
          builder
              .append(key)
              .append(" = ")
              .append(queryParameterMap.get(key))
              .append("\n\n");
        }

        // trim removes the trailing blank lines, so 'k = v\n\n' becomes 'k = v'; if no pairs were
        // found, the default message stays.
        String debugInfo = builder.toString().trim();
        if (!TextUtils.isEmpty(debugInfo)) {
          message = debugInfo;
        }
      }

      AlertDialog.Builder adBuilder = new AlertDialog.Builder(state.context);
      adBuilder.setMessage(message);
      adBuilder.setTitle("Ad Information");
      adBuilder.setPositiveButton(
          "Share",
          new ShareInfoClickListener(state,message));
      adBuilder.setNegativeButton(
          "Close",
          CloseClickListener.INSTANCE
      );
      adBuilder.create().show();
    } else if (which == creativePreviewId) {
      Logger.info("Debug mode [Creative Preview] selected.");
      ThreadPools.backgroundExecutor.execute(
          new CreativePreviewTask(state));
    } else if (which == troubleshootingId) {
      Logger.info("Debug mode [Troubleshooting] selected.");
      ThreadPools.backgroundExecutor.execute(
          new TroubleshootingTask(state));
    } else if (which == refreshId) {
      TaskExecutor directExecutor = ThreadPools.directExecutor;
      ExecutorService pool = ThreadPools.backgroundExecutor;
      // An active controller runs the refresh on the direct executor; otherwise the dispatch task
      // runs on the pool, holding the direct executor for its own use.
      if (state.controller.isActive()) {
        directExecutor.execute(
            new RefreshTask(state));
      } else {
        pool.execute(
            new RefreshDispatchTask(
                state,directExecutor));
      }
    } else if (which == clearId) {
      TaskExecutor directExecutor = ThreadPools.directExecutor;
      ExecutorService pool = ThreadPools.backgroundExecutor;
      // Same split as refresh: direct when active, dispatched through the pool otherwise.
      if (state.controller.isActive()) {
        directExecutor.execute(
            new ClearTask(state));
      } else {
        pool.execute(
            new ClearDispatchTask(
                state,directExecutor));
      }
    }
  }
}
