/*
 * Shows the terms in a PolicyFragment with Accept and Decline buttons below. How accepting works
 * depends on getCallingActivity. Started for a result, the screen only returns a result code and
 * leaves saving to the caller. Started on its own, it posts the agreement and, on success, clears
 * the user's accept-conditions requirement.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.os.Bundle;
import android.widget.Button;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The current terms, to accept or decline. Started for a result (sign-in), accepting answers
 * PolicyFragment.ACCEPTED_TERMS and the caller records it; started on its own (main screen), it
 * records the acceptance with the back end itself.
 */
public class AcceptPolicyActivity extends BaseActivity {

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_policy);
        // On recreation, the fragment manager restores the fragment, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.policy_container, PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.TERMS))
                    .commit();
        }
        Button accept = findViewById(R.id.accept_button);
        Button decline = findViewById(R.id.decline_button);
        accept.setText(LocalizationManager.translate(getString(R.string.accept)));
        decline.setText(LocalizationManager.translate(getString(R.string.decline)));
        accept.setOnClickListener(v -> accept());
        decline.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    private void accept() {
        // getCallingActivity is non-null only when the screen was started for a result.
        if (getCallingActivity() != null) {
            // Returns the custom code ACCEPTED_TERMS rather than RESULT_OK, so callers have to
            // compare against that value.
            setResult(PolicyFragment.ACCEPTED_TERMS);
            finish();
            return;
        }
        mDisposable.add(App.getApiManager().getApiService().agreeTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // Clears the requirement only after the server accepts. On failure, the screen
                    // stays open with an error notification, so Accept can be tried again.
                    UserManager.getInstance(this).setRequireAcceptConditions(false);
                    finish();
                }, throwable -> NotificationManager.notify(this, LocalizationManager.translate(getString(R.string.error)),
                        LocalizationManager.translate(getString(R.string.error_connection)))));
    }

    @Override
    protected void onDestroy() {
        // Disposes of a pending agreement request, so neither callback runs after destroy.
        mDisposable.clear();
        super.onDestroy();
    }
}
