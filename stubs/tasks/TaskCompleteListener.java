// Stand-in for the Play services task completion callback.
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
    void onComplete(Task task);
}
