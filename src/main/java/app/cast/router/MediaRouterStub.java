/*
 * Decodes incoming IMediaRouter binder transactions and carries each out on the MediaRouter held
 * by MediaRouterImpl, which every case casts this object to, so any other subclass fails with
 * ClassCastException. Registered callbacks live in impl.callbacks, keyed by the selector rebuilt
 * from the request Bundle; codes 2 and 3 move to the main looper when called off it, and code 11
 * unregisters all of them. Query codes write their own reply and return early, while the rest fall
 * through to one shared no-exception reply.
 */
package app.cast.router;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/** Base implementation of IMediaRouter. */
public abstract class MediaRouterStub extends BinderStub implements MediaRouterBinder {
  public MediaRouterStub() {
    super("com.google.android.gms.cast.framework.internal.IMediaRouter");
  }

  /**
   * Codes 1 to 11 return true; any other code returns false without touching reply.
   */
  @Override
  public final boolean dispatchTransaction(int action, Parcel data, Parcel reply, int flags) {
    switch (action) {
      case 1:
        {
          Bundle args = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          // Adds a MediaRouterCallback to the MediaRouter.
          IBinder b = data.readStrongBinder();
          // A null binder leaves callback null, yet an adapter wrapping it is still added; a
          // same-process binder is used directly, while a remote one is wrapped in a
          // RouterCallbackProxy.
          RouterCallbackBinder callback;
          if (b == null) {
            callback = null;
          } else {
            IInterface in = b.queryLocalInterface("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
            callback = in instanceof RouterCallbackBinder ? (RouterCallbackBinder) in : new RouterCallbackProxy(b);
          }

          MediaRouterImpl impl = (MediaRouterImpl) this;
          MediaRouteSelector sel = MediaRouteSelector.fromBundle(args);
          // The first registration for a selector creates its empty set.
          if (!impl.callbacks.containsKey(sel)) impl.callbacks.put(sel, new HashSet<MediaRouter.Callback>());
          impl.callbacks.get(sel).add(new CallbackAdapter(callback));
          break;
        }
      case 2:
        {
          Bundle args = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          int mode = data.readInt();

          MediaRouterImpl impl = (MediaRouterImpl) this;
          MediaRouteSelector sel = MediaRouteSelector.fromBundle(args);
          // Runs inline on the main thread; from any other thread the work is posted, so the reply
          // is sent before applyCallbacks has run.
          if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.applyCallbacks(sel, mode);
          } else {
            Handler handler = new MainHandler(Looper.getMainLooper());
            handler.post(new DisconnectTask(impl, sel, mode));
          }
          break;
        }
      case 3:
        {
          Bundle args = ParcelUtils.readParcelable(data, Bundle.CREATOR);

          MediaRouterImpl impl = (MediaRouterImpl) this;
          MediaRouteSelector sel = MediaRouteSelector.fromBundle(args);
          if (Looper.myLooper() == Looper.getMainLooper()) {
            impl.releaseCallbacks(sel);
          } else {
            Handler handler = new MainHandler(Looper.getMainLooper());
            handler.post(() -> impl.releaseCallbacks(sel));
          }
          break;
        }
      case 4:
        {
          Bundle args = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          int info = data.readInt();

          MediaRouterImpl impl = (MediaRouterImpl) this;
          // Replies 1 when the router reports a route available for the selector and the read int,
          // else 0.
          boolean flag = impl.router.isRouteAvailable(MediaRouteSelector.fromBundle(args), info);

          reply.writeNoException();
          reply.writeInt(flag ? 1 : 0);
          return true;
        }
      case 5:
        {
          String id = data.readString();

          MediaRouterImpl impl = (MediaRouterImpl) this;
          // Selects the first route whose id equals the string; an id that matches no route
          // selects nothing.
          for (MediaRouter.RouteInfo route : impl.router.getRoutes()) {
            if (route.getId().equals(id)) {
              impl.router.selectRoute(route);
              break;
            }
          }
          break;
        }
      case 6:
        {
          MediaRouterImpl impl = (MediaRouterImpl) this;
          MediaRouter router = impl.router;
          // getClass makes a null router fail here with NullPointerException before any route is
          // selected.
          router.getClass();

          router.selectRoute(router.getDefaultRoute());
          break;
        }
      case 7:
        {
          MediaRouterImpl impl = (MediaRouterImpl) this;

          String id = impl.router.getSelectedRoute().getId();
          impl.router.getClass();

          // Reply is 1 exactly when the selected route's id equals the default route's id.
          boolean flag = id.equals(impl.router.getDefaultRoute().getId());

          reply.writeNoException();
          int value = ParcelUtils.DEFAULT_FLAGS;
          reply.writeInt(flag ? 1 : 0);
          return true;
        }
      case 8:
        {
          String id = data.readString();
          Bundle args = null;

          // args stays null when no route id matches, so a null Bundle is written back.
          for (MediaRouter.RouteInfo route : ((MediaRouterImpl) this).router.getRoutes()) {
            if (route.getId().equals(id)) {
              args = route.getExtras();
              break;
            }
          }

          reply.writeNoException();
          ParcelUtils.writeParcelable(reply, args);
          return true;
        }
      case 9:
        {
          String id = ((MediaRouterImpl) this).router.getSelectedRoute().getId();

          reply.writeNoException();
          reply.writeString(id);
          return true;
        }
      case 10:
        {
          reply.writeNoException();
          // Answers with a fixed integer constant.
          reply.writeInt(12451000);
          return true;
        }
      case 11:
        {
          MediaRouterImpl impl = (MediaRouterImpl) this;
          Collection<Set<MediaRouter.Callback>> values = impl.callbacks.values();
          for (Set<MediaRouter.Callback> value : values) {
            // Every callback of every selector is removed from the router before the map is
            // cleared, so none stay registered.
            for (MediaRouter.Callback callback : value) impl.router.removeCallback(callback);
          }
          impl.callbacks.clear();
          break;
        }
      default:
        return false;
    }

    // Shared success reply for the cases that break instead of returning.
    reply.writeNoException();
    return true;
  }
}
