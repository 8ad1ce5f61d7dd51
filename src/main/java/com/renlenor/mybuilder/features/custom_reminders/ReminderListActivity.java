/*
 * Lists the user's reminders from the data manager's LiveData in a RecyclerView, with mReminders
 * mirroring the latest list for the adapter and the add limit. The add menu and row taps open one
 * edit dialog, which holds the date, time and week-day choices in local state until Save. Every
 * database change, whether add, edit, toggle or delete, goes through change(), which runs the
 * write on the io scheduler and then has ReminderUtils set the alarms again on the main thread.
 * Deleting also cancels that reminder's alarm first. Repeat days are kept as a boolean[7] starting
 * with Sunday and stored as a string: recurringOf builds it and readDays parses it back.
 */
package com.renlenor.mybuilder.features.custom_reminders;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.database.room.model.Reminder;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.utils.DateUtil;
import com.renlenor.mybuilder.utils.LocalizationUtils;
import com.renlenor.mybuilder.utils.ReminderUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The user's own follow-up reminders (the Room table reminder): each has a title, a time of day,
 * a start day and the week days it repeats on. Up to MAX_REMINDERS can be added; each can be
 * edited, switched off or deleted. After every change the reminders' alarms are set again
 * (ReminderUtils).
 */
public class ReminderListActivity extends BaseActivity {

    /**
     * The limit ConfirmationDialog.warningMaximumReminders tells the user about.
     */
    public static final int MAX_REMINDERS = 3;

    /**
     * Id of the add item that onCreateOptionsMenu creates and onOptionsItemSelected handles.
     */
    private static final int MENU_ADD = 1;
    /**
     * The action of ReminderUtils' alarm intents.
     */
    private static final String ACTION_REMINDER = "com.renlenor.mybuilder.action.REMINDER";
    /**
     * Index 0 is Sunday. These are the repeat dialog's labels and also the substrings readDays
     * looks for in a stored recurrence.
     */
    private static final String[] WEEK_DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Replaced as a whole on every LiveData emission. The adapter reads it by position, and the
     * add limit counts it.
     */
    private final List<Reminder> mReminders = new ArrayList<>();
    private RemindersAdapter mAdapter;
    private TextView mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_list);

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.news_tab_reminders)));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        mEmpty = findViewById(R.id.reminders_empty);
        mEmpty.setText(LocalizationManager.translate(getString(R.string.no_reminders)));

        RecyclerView list = findViewById(R.id.reminders_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemindersAdapter();
        list.setAdapter(mAdapter);

        // The observer follows this activity's lifecycle. A null list is treated as empty, and the
        // empty label is shown exactly when no reminders remain.
        App.getDataManager().getReminders().observe(this, reminders -> {
            mReminders.clear();
            if (reminders != null) mReminders.addAll(reminders);
            mAdapter.notifyDataSetChanged();
            mEmpty.setVisibility(mReminders.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem add = menu.add(Menu.NONE, MENU_ADD, Menu.NONE, LocalizationManager.translate(getString(R.string.people_reminder_add)));
        add.setIcon(R.drawable.ic_add_black_24dp);
        add.getIcon().mutate().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case MENU_ADD:
                // The limit is checked only here. Example: with 3 reminders stored, the warning is
                // shown; with 2, the add dialog opens.
                if (mReminders.size() >= MAX_REMINDERS) {
                    ConfirmationDialog.warningMaximumReminders(this).show();
                } else {
                    showEditDialog(null);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs a database change off the main thread, then sets the alarms again.
     */
    private void change(Action action) {
        // Alarms are set again only after the action completes without error. On failure the
        // exception is printed and the alarms are left as they were.
        final Context context = getApplicationContext();
        mDisposable.add(Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> ReminderUtils.INSTANCE.rescheduleAllReminders(context),
                        Throwable::printStackTrace));
    }

    /**
     * Cancels the alarm ReminderUtils set for a reminder that is being deleted (setting the alarms
     * again only covers the stored reminders). The alarm is matched by ReminderUtils' action and
     * the reminder's id as request code.
     */
    private void cancelAlarm(Reminder reminder) {
        // The reminder id is narrowed to int to serve as the request code.
        Intent intent = new Intent(this, ReminderUtils.ReminderReceiver.class).setAction(ACTION_REMINDER);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so no intent is
        // created just to be cancelled, and the null check skips the cancel.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) reminder.getId(), intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null && alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            // Cancelling the PendingIntent as well as the alarm removes the system's record of it.
            pendingIntent.cancel();
        }
    }

    /**
     * Adds a reminder (reminder null) or edits one: its title, day, time of day and repeat days.
     */
    private void showEditDialog(final Reminder reminder) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_reminder_edit, null, false);
        final EditText title = view.findViewById(R.id.reminder_edit_title);
        final TextView date = view.findViewById(R.id.reminder_edit_date);
        final TextView time = view.findViewById(R.id.reminder_edit_time);
        final TextView repeat = view.findViewById(R.id.reminder_edit_repeat);

        // day supplies the date and timeOfDay the time, but both are full timestamps. They are
        // saved separately as start_date and time.
        final Calendar day = Calendar.getInstance();
        final Calendar timeOfDay = Calendar.getInstance();
        // Sunday first, the same order as WEEK_DAYS. All false means no repeat.
        final boolean[] days = new boolean[7];
        if (reminder != null) {
            title.setText(reminder.getTitle());
            day.setTimeInMillis(reminder.getStart_date());
            timeOfDay.setTimeInMillis(reminder.getTime());
            readDays(reminder.getRecurring(), days);
        } else {
            // A new reminder starts on the hour after the next (which may be tomorrow).
            timeOfDay.add(Calendar.HOUR_OF_DAY, 1);
            timeOfDay.set(Calendar.MINUTE, 0);
            day.setTimeInMillis(timeOfDay.getTimeInMillis());
        }
        title.setHint(LocalizationManager.translate(getString(R.string.people_reminder_title_hint)));
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        date.setTextColor(accent);
        time.setTextColor(accent);
        repeat.setTextColor(accent);

        // Rewrites all three labels from the shared day, timeOfDay and days. It runs once now and
        // again after each picker changes them.
        Runnable refresh = () -> {
            date.setText(LocalizationUtils.getRelativeDate(day.getTimeInMillis(), AppConfigManager.LANGUAGE_ID()));
            time.setText(DateFormat.getTimeFormat(this).format(timeOfDay.getTime()));
            repeat.setText(describeDays(days));
        };
        refresh.run();

        date.setOnClickListener(v -> {
            DatePickerDialog picker = new DatePickerDialog(this, (p, year, month, dayOfMonth) -> {
                // Only the date fields change; the time fields that day got from its first
                // timestamp stay.
                day.set(year, month, dayOfMonth);
                refresh.run();
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // One second before now, so today can still be picked but earlier days cannot.
            picker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            picker.show();
        });
        time.setOnClickListener(v -> new TimePickerDialog(this, (p, hour, minute) -> {
            timeOfDay.set(Calendar.HOUR_OF_DAY, hour);
            timeOfDay.set(Calendar.MINUTE, minute);
            // Seconds are cleared here but not on the new-reminder default.
            timeOfDay.set(Calendar.SECOND, 0);
            refresh.run();
        }, timeOfDay.get(Calendar.HOUR_OF_DAY), timeOfDay.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show());
        repeat.setOnClickListener(v -> {
            // Works on a copy, so Cancel leaves days untouched; the choices are copied back only
            // on OK.
            final boolean[] chosen = days.clone();
            new AlertDialog.Builder(this)
                    .setTitle(LocalizationManager.translate(getString(R.string.people_reminder_repeat)))
                    .setMultiChoiceItems(WEEK_DAYS, chosen, (d, which, isChecked) -> chosen[which] = isChecked)
                    .setPositiveButton(LocalizationManager.translate(getString(R.string.okay)), (d, which) -> {
                        System.arraycopy(chosen, 0, days, 0, days.length);
                        refresh.run();
                    })
                    .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                    .show();
        });

        // The Save listener is set to null here and attached in onShowListener instead. A listener
        // given to the builder would close the dialog on every click, even with an empty title.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(LocalizationManager.translate(getString(reminder == null ? R.string.people_reminder_add : R.string.people_reminder_edit)))
                .setView(view)
                .setPositiveButton(LocalizationManager.translate(getString(R.string.save)), null)
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = title.getText().toString().trim();
            // An empty title shows the hint as an error and returns without dismissing, so the
            // user can correct it.
            if (TextUtils.isEmpty(text)) {
                title.setError(LocalizationManager.translate(getString(R.string.people_reminder_title_hint)));
                return;
            }
            String recurring = recurringOf(days);
            if (reminder == null) {
                // A new reminder is created with id 0 and enabled (the last argument true).
                Reminder created = new Reminder(0, text, timeOfDay.getTimeInMillis(), day.getTimeInMillis(), null, recurring, true);
                change(() -> App.getDataManager().addReminder(created));
            } else {
                // The instance is the one held in mReminders, changed in place before the database
                // write runs.
                reminder.setTitle(text);
                reminder.setTime(timeOfDay.getTimeInMillis());
                reminder.setStart_date(day.getTimeInMillis());
                reminder.setRecurring(recurring);
                change(() -> App.getDataManager().updateReminder(reminder));
            }
            dialog.dismiss();
        }));
        dialog.show();
    }

    /**
     * Week days as DateUtil writes them: "All Days" or names such as "Mon Wed"; "" for no repeat.
     */
    private static String recurringOf(boolean[] days) {
        // Days are numbered from 1, Sunday = 1, as in Calendar.DAY_OF_WEEK. Example: Mon and Wed
        // checked give [2, 4]. With nothing checked the result is "" and DateUtil is not called.
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < days.length; i++) {
            if (days[i]) indexes.add(i + 1);
        }
        return indexes.isEmpty() ? "" : DateUtil.convertRecurringToString(indexes);
    }

    private static void readDays(String recurring, boolean[] days) {
        // A null recurrence leaves every day unchecked.
        if (recurring == null) return;
        // "All Days" matches in any case and checks all seven days.
        if (recurring.equalsIgnoreCase("All Days")) {
            java.util.Arrays.fill(days, true);
            return;
        }
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            // Substring match on the three-letter names. Example: "Mon Wed" checks days[1] and
            // days[3] and clears the rest.
            days[i] = recurring.contains(WEEK_DAYS[i]);
        }
    }

    /**
     * The no-repeat text is shown in place of the empty string recurringOf gives for no days.
     */
    private String describeDays(boolean[] days) {
        String recurring = recurringOf(days);
        return recurring.isEmpty() ? LocalizationManager.translate(getString(R.string.people_reminder_no_repeat)) : recurring;
    }

    /**
     * Row subtitle: the relative start day, the time in the device's time format, and then " · "
     * with the stored recurrence when there is one.
     */
    private String describe(Reminder reminder) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(reminder.getTime());
        String text = LocalizationUtils.getRelativeDate(reminder.getStart_date(), AppConfigManager.LANGUAGE_ID())
                + ", " + DateFormat.getTimeFormat(this).format(time.getTime());
        if (!TextUtils.isEmpty(reminder.getRecurring())) {
            text += " · " + reminder.getRecurring();
        }
        return text;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending changes from calling back, so the reschedule does not run after
        // the screen is gone.
        mDisposable.dispose();
    }

    /**
     * Binds mReminders rows. Each row can toggle, delete or edit its reminder, and all three end
     * in change().
     */
    private class RemindersAdapter extends RecyclerView.Adapter<RemindersAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reminder, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Reminder reminder = mReminders.get(position);
            holder.mTitle.setText(reminder.getTitle());
            holder.mTime.setText(describe(reminder));

            // The old listener is removed before setChecked. Otherwise a recycled holder would
            // fire the previous row's listener and write that reminder's state.
            holder.mEnable.setOnCheckedChangeListener(null);
            holder.mEnable.setChecked(reminder.getEnable());
            holder.mEnable.setOnCheckedChangeListener((button, isChecked) -> {
                // Toggling changes the same instance that mReminders holds and saves it, then the
                // alarms are set again through change().
                reminder.setEnable(isChecked);
                change(() -> App.getDataManager().updateReminder(reminder));
            });

            holder.mDelete.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
            holder.mDelete.setOnClickListener(v -> ConfirmationDialog.confirmDeleteReminder(ReminderListActivity.this,
                    (dialog, which) -> {
                        // The alarm is cancelled on the main thread at confirm time, before the
                        // delete is queued.
                        cancelAlarm(reminder);
                        change(() -> App.getDataManager().deleteReminder(reminder));
                    }).show());
            // Tapping a row opens the same dialog as add, filled from this reminder.
            holder.itemView.setOnClickListener(v -> showEditDialog(reminder));
        }

        @Override
        public int getItemCount() {
            return mReminders.size();
        }

        /**
         * Caches the row's four views so binding does not look them up each time.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView mTitle;
            final TextView mTime;
            final Switch mEnable;
            final ImageView mDelete;

            Holder(View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.reminder_title);
                mTime = itemView.findViewById(R.id.reminder_time);
                mEnable = itemView.findViewById(R.id.reminder_enable);
                mDelete = itemView.findViewById(R.id.reminder_delete);
            }
        }
    }
}
