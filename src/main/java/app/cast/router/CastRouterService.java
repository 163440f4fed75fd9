/*
 * Binder interface whose calls create sessions, channels and route sessions and register callbacks
 * or listeners; every method can throw RemoteException, so each call must handle transport
 * failure. Context, service and listener objects cross the boundary wrapped as IObjectWrapper.
 */
package app.cast.router;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

import session.CallbackRegistration;
import session.Channel;
import session.ChannelInfo;
import session.ListenerHandle;
import session.RouteSession;
import session.SessionCallback;
import session.SessionInfo;
import task.SessionTask;
import task.TaskOptions;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface CastRouterService extends IInterface {
  public SessionTask createSession(
      IObjectWrapper token,
      TaskOptions options,
      int width,
      int height,
      boolean enableMdns,
      long idleTimeout,
      int retries,
      int flags,
      int mode)
      throws RemoteException;

  public Channel createChannel(String applicationId, String routeId, ChannelInfo channelInfo)
      throws RemoteException;

  public CallbackRegistration registerCallback(IObjectWrapper context, IObjectWrapper service, IObjectWrapper listener)
      throws RemoteException;

  public ListenerHandle attachListener(SessionInfo session, IObjectWrapper wrapper, SessionCallback callback)
      throws RemoteException;

  /**
   * The callback is a MediaRouterBinder, the interface MediaRouterStub implements, so router calls
   * can come back across the binder.
   */
  public RouteSession createRouteSession(IObjectWrapper context, SessionInfo info, MediaRouterBinder callback, Map options)
      throws RemoteException;
}
