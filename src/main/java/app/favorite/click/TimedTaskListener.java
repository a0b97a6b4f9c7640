/*
 * Opens the rating page on the favorites or player screen when a task finishes soon after it
 * started; index 0 uses Act_Favorite and any other value Act_Player.
 */
package app.favorite.click;

import base.ActivityHost;

import com.google.android.gms.tasks.Task;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.Act_Player;

import tasks.TaskCompleteListener;

public final class TimedTaskListener implements TaskCompleteListener {
    public final int action;
    public final ActivityHost host;
    /**
     * Wall-clock milliseconds from the creator, compared with System.currentTimeMillis at
     * completion.
     */
    public final long startTime;

    public TimedTaskListener(ActivityHost activityHost, long startTime, int i) {
        this.action = i;
        this.host = activityHost;
        this.startTime = startTime;
    }

    // Only acts when the task completed within 3 seconds of the start time
    @Override
    public final void onComplete(Task task) {
        switch (this.action) {
            case 0:
                Act_Favorite favorite = (Act_Favorite) this.host;
                // The task's result is not checked: started at 1000 and completed at 3500 gives
                // 2500, so the page opens; completed at 4200 gives 3200, so nothing happens.
                if (System.currentTimeMillis() - startTime < 3000) {
                    favorite.openRatingPage();
                    return;
                }
                return;
            default:
                Act_Player player = (Act_Player) this.host;
                if (System.currentTimeMillis() - startTime < 3000) {
                    player.openRatingPage();
                    return;
                }
                return;
        }
    }
}
