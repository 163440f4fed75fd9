// Stand-in for Play services' Cast framework: NotificationOptions and its builder.
package f5;

public class g_2 {
    public final String targetActivity;

    g_2(String targetActivity) {
        this.targetActivity = targetActivity;
    }

    public static class a_2 {
        public String a;

        public g_2 a() {
            return new g_2(a);
        }
    }
}
