// Stand-in for Firebase Remote Config's activation step: once a container is active, the fetched one is spent.
package g8;

import com.google.android.gms.tasks.OnSuccessListener;

public class a_2 implements OnSuccessListener<h8.f_2> {
    private final d_2 config;

    public a_2(d_2 config) {
        this.config = config;
    }

    @Override
    public void onSuccess(h8.f_2 activated) {
        config.c.e(null, true);
    }
}
