/*
 * Robolectric test of app start-up. It checks that launching App left two jobs pending, then
 * starts a test back end with sample data and reads markets and app config through the app's API
 * service.
 */
package com.renlenor.mybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import backend.BackEnd;

import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.markets.Markets;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackEnd backEnd;


    @Test
    public void startSchedulesItsJobsAndTheApiReachesTheBackEnd() throws Exception {
        // Robolectric creates App and runs its onCreate before the test, so any jobs scheduled
        // there are already pending.
        App app = (App) RuntimeEnvironment.getApplication();
        List<Integer> jobs = new ArrayList<>();
        for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            jobs.add(job.getId());
        }
        // The job list goes into the failure message, so a failure shows which ids were scheduled.
        assertTrue(jobs.toString(), jobs.contains(99123) && jobs.contains(99124));

        // The back end starts only after the job check. The calls below reach it, and each
        // blockingFirst waits for the first emission.
        backEnd = TestBackEnd.start(BackEnd.sampleData());
        Markets markets = App.getApiManager().getApiService().getMarkets().blockingFirst();
        List<String> names = new ArrayList<>();
        for (Market market : markets.getMarkets()) names.add(market.getName());
        assertEquals("[United States, Mexico]", names.toString());

        // the Mexican market overrides the site's support number
        AppConfig config = App.getApiManager().getApiService().getAppConfig("1", "2").blockingFirst();
        assertEquals("+52 55 0100 0000", config.getConfig().getContactPhone());
    }
}
