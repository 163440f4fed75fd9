package app.cast.router;

import android.os.IInterface;

/** IMediaRouter: the app's MediaRouter as the cast module reaches it. */
public interface MediaRouterBinder extends IInterface {
}
