// Stand-in for the in-app review flow's task: the review flow completes at once.
package com.google.android.gms.tasks;

import android.app.Activity;

import tasks.TaskCompleteListener;

public final class Task {
    public final Activity activity;

    public Task(Activity activity) {
        this.activity = activity;
    }

    public final Task addOnCompleteListener(TaskCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
