package com.calrivan.castbrowser.screencast;

import w0.d_2;
import w0.e_2;
import w0.i_2;
import w0.n_2;

public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(i_2 owner, e_2.a_2 event, boolean onAny,
      n_2 MethodCallsLogger) {
    boolean hasLogger = MethodCallsLogger != null;
    if (onAny) {
      return;
    }
    if (event == e_2.a_2.ON_PAUSE) {
      if (!hasLogger || MethodCallsLogger.a("onPause", 1)) {
        appOpenManager.onPause();
      }
      return;
    }
    if (event == e_2.a_2.ON_RESUME) {
      if (!hasLogger || MethodCallsLogger.a("onResume", 1)) {
        appOpenManager.onResume();
      }
      return;
    }
    if (event == e_2.a_2.ON_START) {
      if (!hasLogger || MethodCallsLogger.a("onStart", 1)) {
        appOpenManager.onStart();
      }
      return;
    }
  }
}
