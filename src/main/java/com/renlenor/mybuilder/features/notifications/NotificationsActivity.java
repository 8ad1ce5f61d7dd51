/*
 * Hosts the notification settings list and swaps each row's screen into a fragment container with
 * a back stack. The list menu is hidden while any screen is on the back stack, and the activity's
 * toolbar is set as the action bar again each time the stack empties. Back presses from the key,
 * the toolbar arrow or the home item first go to the visible screen if it listens for them. That
 * screen, or the activity itself, then calls onBackActivity to pop one screen or finish. The test
 * send is an RxJava request whose subscription is held until the activity is destroyed.
 */
package com.renlenor.mybuilder.features.notifications;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings > notifications: e-mail notifications (NotificationsEmailFragment), SMS notifications
 * (NotificationsSmsFragment) and a test send (notifications/send_test.json). The open screen gets
 * the back button first (OnBackPressedListener), so it can ask about unsaved changes.
 */
public class NotificationsActivity extends BaseActivity implements OnBackPressedListener {

    /**
     * Holds the test-send subscription so onDestroy can cancel it before its result arrives.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private Toolbar mToolbar;
    private View mMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        mMenu = findViewById(R.id.notifications_menu);
        mToolbar = findViewById(R.id.notifications_toolbar);
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        mToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        mToolbar.setTitle(LocalizationManager.translate(getString(R.string.notifications_settings_title)));
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Only tinted when the toolbar has a drawable; the filter paints the arrow in the accent
        // colour.
        if (mToolbar.getNavigationIcon() != null) {
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        setMenuToolbar();

        TextView email = findViewById(R.id.notifications_email_row);
        email.setText(LocalizationManager.translate(getString(R.string.notifications_email)));
        email.setOnClickListener(v -> show(NotificationsEmailFragment.newInstance(), NotificationsEmailFragment.TAG));

        TextView sms = findViewById(R.id.notifications_sms_row);
        sms.setText(LocalizationManager.translate(getString(R.string.notifications_sms_title)));
        sms.setOnClickListener(v -> show(NotificationsSmsFragment.newInstance(), NotificationsSmsFragment.TAG));

        TextView test = findViewById(R.id.notifications_test_row);
        test.setText(LocalizationManager.translate(getString(R.string.notifications_send_test)));
        test.setOnClickListener(v -> sendTestNotifications());

        // Runs on every push and pop, so the menu and toolbar follow the stack. The direct call
        // sets the first state, because after a recreation the restored stack may already hold a
        // screen.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateMenuVisibility);
        updateMenuVisibility();
    }

    /**
     * The list is the activity's own toolbar; an open screen brings its own.
     */
    private void setMenuToolbar() {
        // Called again whenever the stack empties, because an open screen replaces the action bar
        // with its own toolbar.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * replace plus addToBackStack lets popBackStack restore the list. The last two animations play
     * on that pop, sliding the screen back out to the right.
     */
    private void show(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.notifications_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    private void updateMenuVisibility() {
        // Any entry means a screen covers the list; INVISIBLE keeps the menu's space in the
        // layout.
        boolean screenOpen = getSupportFragmentManager().getBackStackEntryCount() > 0;
        mMenu.setVisibility(screenOpen ? View.INVISIBLE : View.VISIBLE);
        if (!screenOpen) {
            setMenuToolbar();
        }
    }

    private void sendTestNotifications() {
        mDisposable.add(App.getApiManager().getApiService().sendTestNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // Success is judged only by a non-null requestSuccess; a null status or a
                        // missing value shows the generic error.
                        if (status != null && status.getRequestSuccess() != null) {
                            ConfirmationDialog.confirmTestNotification(NotificationsActivity.this).show();
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showError();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void showError() {
        NotificationManager.notify(this,
                LocalizationManager.translate(getString(R.string.notification_system)),
                LocalizationManager.translate(getString(R.string.notification_error)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item takes the same route as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every back press goes through onBackButtonPressed, so an open screen that listens gets the
     * first say.
     */
    @Override
    public void onBackPressed() {
        onBackButtonPressed();
    }

    @Override
    public void onBackButtonPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.notifications_container);
        // A screen that is present but not visible is passed over, and the activity handles back
        // itself.
        if (current instanceof OnBackPressedListener && current.isVisible()) {
            // The screen decides: it may first ask about unsaved changes, then calls
            // onBackActivity.
            ((OnBackPressedListener) current).onBackButtonPressed();
        } else {
            onBackActivity();
        }
    }

    @Override
    public void onBackActivity() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With a screen open, back pops it to the list; with none, the activity closes with the
        // reverse slide.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the pending test request, so no dialog or error is shown for a destroyed
        // activity.
        mDisposable.clear();
    }
}
