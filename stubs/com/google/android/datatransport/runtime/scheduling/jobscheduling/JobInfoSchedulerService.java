// Stand-in for Firebase datatransport's JobInfoSchedulerService.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

public class JobInfoSchedulerService extends JobService {
    public static final Object u = new Object();

    /** The uploader is a stand-in with nothing to send: the job finishes on the main thread. */
    @Override
    public boolean onStartJob(JobParameters params) {
        // Nothing is read from params here; datatransport's service takes the backend name,
        // priority and attempt number from the job's extras.
        new Handler(Looper.getMainLooper()).post(new app.tasks.DispatchTask(this, params, null, 26));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
