package app.ads;

import app.cast.router.f3_2;
import app.cast.router.l4_2;
import app.cast.router.va;

import com.calrivan.castbrowser.screencast.Cast;

public class CastConnectTask implements Runnable {
    public final Cast cast;

    public CastConnectTask(Cast cast) {
        this.cast = cast;
    }

    @Override
    public void run() {
        d5.f_2.a_2 builder = new d5.f_2.a_2(this.cast, this.cast.mediaRouteMenuItem);
        builder.c = "Press to connect";
        builder.d = new d5.f_2.b_2() {
            @Override
            public void a() {
                CastConnectTask.this.cast.sessionListener = null;
            }
        };
        l4_2.a(f3_2.INSTRUCTIONS_VIEW);
        // sessionListener must be assigned before b() is called on it. The callback set on
        // builder.d later resets it to null.
        this.cast.sessionListener = new va(builder);
        ((va) this.cast.sessionListener).b();
    }
}
