package com.renlenor.mybuilder.data.database;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.renlenor.mybuilder.data.services.ContactsSyncService;

/**
 * Job 99124: hands the sync over to ContactsSyncService with the job's sync_type (a full quick
 * sync when the job has none).
 */
public class ContactsJobSyncService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        // Without a sync_type extra in the job, a full quick sync runs.
        int syncType = params.getExtras().getInt(ContactsSyncService.SYNC_TYPE, ContactsSyncService.SYNC_ALL_QUICK);
        Intent intent = new Intent(getApplicationContext(), ContactsSyncService.class);
        intent.putExtra(ContactsSyncService.SYNC_TYPE, syncType);
        getApplicationContext().startService(intent);
        // False: the work has moved to the service, so the job ends at once and holds nothing.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False: nothing is left to reschedule.
        return false;
    }
}
