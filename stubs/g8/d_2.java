// Stand-in for Firebase Remote Config: fetches the values as JSON from the backend URL over HTTP,
// keeps the fetched (c) and activated (d) containers, and answers activated values by key.
package g8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class d_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final h8.e_2 c = new h8.e_2();
    public final h8.e_2 d = new h8.e_2();
    private final String url;

    public d_2(String url) {
        this.url = url;
    }

    public String a(String key) {
        h8.f_2 active = d.c();
        return active == null ? "" : active.values.optString(key, "");
    }

    public Task<Void> fetch() {
        return Tasks.call(b, () -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                c.e(new h8.f_2(new JSONObject(out.toString("UTF-8"))), true);
            }
            return null;
        });
    }
}
