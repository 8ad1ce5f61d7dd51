package com.renlenor.mybuilder.data.services;

import android.app.IntentService;
import android.content.Intent;

import com.renlenor.mybuilder.data.managers.UserManager;

/**
 * Started by the alarm that UserManager.scheduleUserValidation sets: checks again whether the user
 * still has mobile access (UserManager.checkUserAccess logs out when not).
 */
public class ValidationIntentService extends IntentService {

    private static final String ACTION_VALIDATE = "com.renlenor.mybuilder.utils.action.validate";

    public ValidationIntentService() {
        super("ValidationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or any action other than ACTION_VALIDATE, does nothing.
        if (intent != null && ACTION_VALIDATE.equals(intent.getAction())) {
            // onHandleIntent runs on the IntentService's worker thread, not on the main thread.
            UserManager.checkUserAccess(getApplicationContext());
        }
    }
}
