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

import media.RouteManager;
import media.RouteSelector;

/** Base implementation of IMediaRouter. */
public abstract class MediaRouterStub extends BinderStub implements MediaRouterBinder {
  public MediaRouterStub() {
    super("com.google.android.gms.cast.framework.internal.IMediaRouter");
  }

  @Override
  public final boolean dispatchTransaction(int action, Parcel data, Parcel reply, int flags) {
    switch (action) {
      case 1:
        {
          Bundle args = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          // Adds a MediaRouterCallback to the MediaRouter.
          IBinder b = data.readStrongBinder();
          RouterCallbackBinder callback;
          if (b == null) {
            callback = null;
          } else {
            IInterface in = b.queryLocalInterface("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
            callback = in instanceof RouterCallbackBinder ? (RouterCallbackBinder) in : new RouterCallbackProxy(b);
          }

          MediaRouterImpl impl = (MediaRouterImpl) this;
          RouteSelector sel = RouteSelector.fromBundle(args);
          if (!impl.callbacks.containsKey(sel)) impl.callbacks.put(sel, new HashSet<RouteManager.Listener>());
          impl.callbacks.get(sel).add(new CallbackAdapter(callback));
          break;
        }
      case 2:
        {
          Bundle args = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          int mode = data.readInt();

          MediaRouterImpl impl = (MediaRouterImpl) this;
          RouteSelector sel = RouteSelector.fromBundle(args);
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
          RouteSelector sel = RouteSelector.fromBundle(args);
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
          boolean flag = impl.router.isRouteAvailable(RouteSelector.fromBundle(args), info);

          reply.writeNoException();
          reply.writeInt(flag ? 1 : 0);
          return true;
        }
      case 5:
        {
          String id = data.readString();

          MediaRouterImpl impl = (MediaRouterImpl) this;
          for (RouteManager.Route route : impl.router.getRoutes()) {
            if (route.id.equals(id)) {
              impl.router.selectRoute(route);
              break;
            }
          }
          break;
        }
      case 6:
        {
          MediaRouterImpl impl = (MediaRouterImpl) this;
          RouteManager router = impl.router;
          router.getClass();
          RouteManager.checkMainThread();

          router.selectRoute(RouteManager.global.getDefaultRoute());
          break;
        }
      case 7:
        {
          MediaRouterImpl impl = (MediaRouterImpl) this;

          String id = impl.router.getSelectedRoute().id;
          impl.router.getClass();
          RouteManager.checkMainThread();

          boolean flag = id.equals(RouteManager.global.getDefaultRoute().id);

          reply.writeNoException();
          int value = ParcelUtils.DEFAULT_FLAGS;
          reply.writeInt(flag ? 1 : 0);
          return true;
        }
      case 8:
        {
          String id = data.readString();
          Bundle args = null;

          for (RouteManager.Route route : ((MediaRouterImpl) this).router.getRoutes()) {
            if (route.id.equals(id)) {
              args = route.extras;
              break;
            }
          }

          reply.writeNoException();
          ParcelUtils.writeParcelable(reply, args);
          return true;
        }
      case 9:
        {
          String id = ((MediaRouterImpl) this).router.getSelectedRoute().id;

          reply.writeNoException();
          reply.writeString(id);
          return true;
        }
      case 10:
        {
          reply.writeNoException();
          reply.writeInt(12451000);
          return true;
        }
      case 11:
        {
          MediaRouterImpl impl = (MediaRouterImpl) this;
          Collection<Set<RouteManager.Listener>> values = impl.callbacks.values();
          for (Set<RouteManager.Listener> value : values) {
            for (RouteManager.Listener callback : value) impl.router.removeListener(callback);
          }
          impl.callbacks.clear();
          break;
        }
      default:
        return false;
    }

    reply.writeNoException();
    return true;
  }
}
