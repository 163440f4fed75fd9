// Stand-in for the Google Mobile Ads SDK: the AppOpenAd and its load callback (a_3: b loaded, a failed).
package l4;

import k4.n_2;

public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(n_2 loadAdError);
    }
}
