/*
 * Shows one time zone row in a list and handles its selection. The constructor binds the row's
 * views and applies the accent tint, and bind fills in the text and selection state for each
 * position. A tap asks the owning TimeZonesAdapter to select the tapped zone. Only if the adapter
 * accepts does it save the zone through UserManager and send it to the server with editUser,
 * showing a notification on success.
 */
package com.renlenor.mybuilder.features.settings.viewholders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.settings.adapters.TimeZonesAdapter;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.ui.widgets.StyledLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TimeZoneViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sllContainer)
    public StyledLinearLayout mContainer;

    @BindView(R.id.timezone_selected)
    public RadioButton mRadioButton;

    @BindView(R.id.tvTimezone)
    public TextView tvTimezone;

    private TimeZonesAdapter mTimeZonesAdapter;


    public TimeZoneViewHolder(final TimeZonesAdapter timeZonesAdapter, final View itemView) {
        super(itemView);

        this.mTimeZonesAdapter = timeZonesAdapter;

        ButterKnife.bind(this, itemView);
        // The row text is always black, whatever the theme.
        tvTimezone.setTextColor(Color.BLACK);

        // ACCENT_COLOR() must return a string that Color.parseColor accepts, or construction
        // throws IllegalArgumentException.
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        CompoundButtonCompat.setButtonTintList(mRadioButton, colorStateList);
    }

    @OnClick(R.id.sllContainer)
    public void onTimeZoneClick(View view) {
        // The zone string is read from the container's tag, so the tag must be a String set before
        // the click; a null tag is passed on as null.
        String time = (String) view.getTag();

        // A false result from setSelectedTimezone ends the click with no save and no request.
        if (!mTimeZonesAdapter.setSelectedTimezone(time)) {
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put("timezone", time);

        // The zone is stored locally before the request runs and stays stored whatever the
        // request's outcome.
        UserManager.setTimezone(time);

        // Captured here on the main thread so the callbacks can use it after the request returns.
        Context context = view.getContext();

        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the notification is shown.
        App.getApiManager().getApiService()
                .editUser(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        if(context != null) {
                            NotificationManager.notify(context, LocalizationManager.translate(context.getString(R.string.notification_system)), LocalizationManager.translate(context.getString(R.string.timezone_changed)));
                        }
                    }

                    // Errors are consumed without action, so a failed request shows nothing to the
                    // user.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void bind(String time, boolean isSelected) {
        tvTimezone.setText(time);

        if (isSelected) {
            // The checked state and accent tint are posted to run later on the view's message
            // queue, while the unselected branch applies its gray tint at once.
            mRadioButton.post(() -> {
                mRadioButton.setChecked(true);

                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()));
                CompoundButtonCompat.setButtonTintList(mRadioButton, colorStateList);
            });
        } else {
            mRadioButton.setChecked(false);

            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.gray));
            CompoundButtonCompat.setButtonTintList(mRadioButton, colorStateList);
        }
    }
}
