// Stand-in for Firebase Remote Config's container store (kept in memory).
package h8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class e_2 {
    public Task<f_2> e = Tasks.forResult(null);

    public synchronized f_2 c() {
        return e.isComplete() && e.isSuccessful() ? e.getResult() : null;
    }

    public Task<f_2> e(f_2 container, boolean inMemory) {
        Task<f_2> task = Tasks.forResult(container);
        if (inMemory) {
            synchronized (this) {
                e = task;
            }
        }
        return task;
    }
}
