package com.renlenor.mybuilder.features.learn.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Intent;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.features.learn.LearnTest;
import com.renlenor.mybuilder.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadLearnServiceTest {

    @Test
    public void leavingALessonUploadsTheProgressToTheBucket() throws Exception {
        MainActivity main = LearnTest.signedInMainScreen();
        LearnTest.tapTab(main, "Learn");
        LearnTest.tap(main, "Sales basics");
        LearnTest.tap(main, "First steps");
        LearnTest.tap(main, "Following up");
        // going on to the next path leaves the lesson, which stores the progress in a file and asks
        // the job scheduler for the upload
        LearnTest.tap(main, main.getString(R.string.learn_next_path));
        JobScheduler scheduler = main.getSystemService(JobScheduler.class);
        // Only a pending job whose service is UploadLearnService counts. Other jobs in the queue
        // do not end the wait.
        assertTrue(Screens.waitFor(() -> scheduler.getAllPendingJobs().stream()
                .anyMatch(job -> job.getService().getClassName().equals(UploadLearnService.class.getName()))));

        // the system runs the transfer service that the app started and the job with the app's work
        Robolectric.setupService(TransferService.class);
        String uuid = AppConfigManager.getInstance().getUserUUID();
        UploadLearnService service = Robolectric.setupService(UploadLearnService.class);
        // The service gets the progress file as a file URI in the extra. The file is named after
        // the user's UUID, as the bucket key at 48 is.
        service.onHandleWork(new Intent().putExtra(UploadLearnService.EXTRA_FILE_PATH, main.getFileStreamPath(uuid + ".json").toURI().toString()));
        JsonObject bucket = LearnTest.backEnd.data().getAsJsonObject("s3").getAsJsonObject("mybuilder-learn");
        String key = "user_state/" + uuid + ".json";
        assertTrue(Screens.waitFor(() -> bucket.has(key)));
        // the states of the course's lessons; the one opened is started
        JsonArray lessons = bucket.getAsJsonObject(key).getAsJsonArray("lessons");
        // The course's two lessons are both in the file, the unopened one included.
        assertEquals(2, lessons.size());
        for (JsonElement lesson : lessons) {
            JsonObject state = lesson.getAsJsonObject();
            // This compares two booleans, so the check fails both for an unstarted lesson that has
            // a starting date and for l-follow without one.
            assertEquals(state.get("uuid").getAsString().equals("l-follow"), state.has("starting_date"));
        }
    }
}
