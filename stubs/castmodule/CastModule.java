// Stand-in for Play services' Cast module: watches the app's MediaRouter through IMediaRouter transactions, keeps the cast state and the session.
package castmodule;

import com.google.android.gms.cast.framework.SessionManagerService;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import app.cast.router.BinderStub;
import app.cast.router.CastRouterService;
import app.cast.router.MediaRouterBinder;
import app.cast.router.ParcelUtils;
import app.cast.router.RemoteProxy;
import app.cast.router.RouterCallbackBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListenerWrapper;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;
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

/**
 * Registers a callback and a discovery request with the app's MediaRouter over the IMediaRouter
 * binder, then recomputes the cast state after each route event: 4 while a session exists, else 2
 * if a matching route is available, else 1. A session starts when the selected route from
 * transaction 9 equals the event's route, and ends with transaction 6 when that route is
 * unselected or removed.
 */
public final class CastModule implements CastRouterService, SessionManagerService {
    public static final String CATEGORY = "com.google.android.gms.cast.CATEGORY_CAST/";
    public final MediaRouteSelector selector;
    public CastSession session;
    private final List<CastStateListenerWrapper> listeners = new ArrayList<>();
    private final RouterCallback callback = new RouterCallback();
    private RemoteProxy router;
    private int state = 1;

    public CastModule(String receiverAppId) {
        selector = new MediaRouteSelector.Builder().addControlCategory(CATEGORY + receiverAppId).build();
    }

    @Override
    public RouteSession createRouteSession(IObjectWrapper context, SessionInfo info, MediaRouterBinder mediaRouter, Map options)
            throws RemoteException {
        router = new RemoteProxy(mediaRouter.asBinder(), "com.google.android.gms.cast.framework.internal.IMediaRouter");
        Parcel data = withSelector();
        data.writeStrongBinder(callback);
        router.transactAndReadException(1, data);
        data = withSelector();
        data.writeInt(MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        router.transactAndReadException(2, data);
        update();
        return null;
    }

    /** Adds a cast state listener; it hears the current state when a device is on the network. */
    public void addCastStateListener(CastStateListenerWrapper listener) throws RemoteException {
        listeners.add(listener);
        if (state != 1) {
            listener.listener.onCastStateChanged(state);
        }
    }

    public void removeCastStateListener(CastStateListenerWrapper listener) throws RemoteException {
        listeners.remove(listener);
    }

    private Parcel withSelector() {
        Parcel data = router.obtainData();
        ParcelUtils.writeParcelable(data, selector.asBundle());
        return data;
    }

    private void update() throws RemoteException {
        Parcel data = withSelector();
        data.writeInt(MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE);
        Parcel reply = router.transactAndReadReply(4, data);
        boolean available = reply.readInt() != 0;
        reply.recycle();
        // Only states 1, 2 and 4 arise here; unlike the Cast framework, which reports 3 while
        // connecting, this stub never reports 3.
        int newState = session != null ? 4 : available ? 2 : 1;
        if (newState != state) {
            state = newState;
            for (CastStateListenerWrapper listener : new ArrayList<>(listeners)) {
                listener.listener.onCastStateChanged(newState);
            }
        }
    }

    private void endSession() throws RemoteException {
        if (session != null) {
            session.getRemoteMediaClient().disconnect();
            session = null;
            router.transactAndReadException(6, router.obtainData());
        }
    }

    private final class RouterCallback extends BinderStub implements RouterCallbackBinder {
        RouterCallback() {
            super(DESCRIPTOR);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            String routeId = data.readString();
            Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
            if (code == SELECTED) {
                onRouteSelected(routeId, extras);
            } else if (code == UNSELECTED || code == REMOVED) {
                onRouteUnselected(routeId, extras);
            } else {
                onRouteChanged(routeId, extras);
            }
            return true;
        }

        @Override
        public void onRouteAdded(String routeId, Bundle extras) {
            onRouteChanged(routeId, extras);
        }

        @Override
        public void onRouteChanged(String routeId, Bundle extras) {
            try {
                update();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onRouteRemoved(String routeId, Bundle extras) {
            onRouteUnselected(routeId, extras);
        }

        @Override
        public void onRouteSelected(String routeId, Bundle extras) {
            try {
                Parcel reply = router.transactAndReadReply(9, router.obtainData());
                String selected = reply.readString();
                reply.recycle();
                if (session == null && routeId.equals(selected)) {
                    session = new CastSession(routeId, new RemoteMediaClient(TvReceiver.instance));
                }
                update();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onRouteUnselected(String routeId, Bundle extras) {
            try {
                if (session != null && session.routeId.equals(routeId)) {
                    endSession();
                }
                update();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * This method and the ones below it return null instead of a working object.
     */
    @Override
    public SessionTask createSession(IObjectWrapper token, TaskOptions options, int width, int height, boolean enableMdns,
            long idleTimeout, int retries, int flags, int mode) {
        return null;
    }

    @Override
    public Channel createChannel(String applicationId, String routeId, ChannelInfo channelInfo) {
        return null;
    }

    @Override
    public CallbackRegistration registerCallback(IObjectWrapper context, IObjectWrapper service, IObjectWrapper listener) {
        return null;
    }

    @Override
    public ListenerHandle attachListener(SessionInfo session, IObjectWrapper wrapper, SessionCallback callback) {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
