/*
 * Routes process lifecycle events to AppOpenManager: ON_PAUSE, ON_RESUME and ON_START each call
 * the matching method, while other events and the onAny pass do nothing. When a MethodCallsLogger
 * is given, approveCall decides whether the method runs, which keeps one method from being called
 * twice for the same event. With no logger, every matching call runs.
 */
package com.calrivan.castbrowser.screencast;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger MethodCallsLogger) {
    boolean hasLogger = MethodCallsLogger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || MethodCallsLogger.approveCall("onPause", 1)) {
        appOpenManager.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || MethodCallsLogger.approveCall("onResume", 1)) {
        appOpenManager.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || MethodCallsLogger.approveCall("onStart", 1)) {
        appOpenManager.onStart();
      }
      return;
    }
  }
}
