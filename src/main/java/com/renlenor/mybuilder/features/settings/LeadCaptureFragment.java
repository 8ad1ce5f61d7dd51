/*
 * Shows a single on/off switch for the user's "lead_capture" custom field and saves changes back
 * to the server. The value is loaded once after the view exists. The switch stays disabled until
 * that load ends. mSavedValue holds the last value the server confirmed, and Save is enabled only
 * while the switch differs from it. Both requests run on the io scheduler and report on the main
 * thread. They live in mDisposable, which is cleared with the view so no callback reaches the
 * nulled views.
 */
package com.renlenor.mybuilder.features.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Share setup > lead capture: whether the people a tool is shared with are asked for their name
 * and e-mail before they see it. The setting is the user's "lead_capture" custom field ("1" on,
 * "0" off), read from user_custom_fields/index.json and saved with user_custom_fields/edit.json.
 */
public class LeadCaptureFragment extends BaseFragment {

    public static final String TAG = LeadCaptureFragment.class.getSimpleName();
    /**
     * Package-private and used as the "name" parameter on save, so reading and writing always
     * address the same field.
     */
    static final String FIELD_LEAD_CAPTURE = "lead_capture";

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private Switch mSwitch;
    private TextView mSave;
    private View mProgress;
    /**
     * Starts false and changes only on a successful load or save. It is the baseline the switch is
     * compared against to decide whether Save is enabled.
     */
    private boolean mSavedValue;

    public static LeadCaptureFragment newInstance() {
        return new LeadCaptureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lead_capture, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.lead_capture_title)), R.drawable.ic_arrow_back_black_24dp);

        mSwitch = view.findViewById(R.id.lead_capture_switch);
        mSave = view.findViewById(R.id.action_save);
        mProgress = view.findViewById(R.id.lead_capture_progress);

        mSwitch.setText(LocalizationManager.translate(getString(R.string.lead_capture_title)));
        ((TextView) view.findViewById(R.id.lead_capture_explanation))
                .setText(LocalizationManager.translate(getString(R.string.lead_capture_explanation)));
        mSave.setText(LocalizationManager.translate(getString(R.string.save)));
        mSave.setOnClickListener(v -> save());
        // Compares against the saved value, not the previous switch state. Example: saved off,
        // user turns it on, Save is enabled; user turns it back off, Save is disabled again.
        mSwitch.setOnCheckedChangeListener((button, checked) -> enableSaveButton(checked != mSavedValue));
        // Both start disabled so nothing can be toggled or saved before the stored value is known.
        enableSaveButton(false);
        mSwitch.setEnabled(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started here rather than in onCreateView, so mSwitch, mSave and mProgress are already
        // assigned when the callbacks use them.
        load();
    }

    private void load() {
        showProgress(true);
        mDisposable.add(App.getApiManager().getApiService().getCustomFields()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserCustomFields>() {
                    @Override
                    public void onNext(UserCustomFields fields) {
                        // A null body or a missing field both count as off.
                        UserCustomFields.UserCustomField field = fields == null ? null : fields.getCustomField(FIELD_LEAD_CAPTURE);
                        mSavedValue = field != null && isOn(field.getValue());
                        // setChecked fires the change listener. mSavedValue is set just above, so
                        // the listener sees equal values and keeps Save disabled.
                        mSwitch.setChecked(mSavedValue);
                        mSwitch.setEnabled(true);
                        enableSaveButton(false);
                        showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the switch is still enabled. mSavedValue stays false, so an
                        // "on" choice can still be saved.
                        e.printStackTrace();
                        showProgress(false);
                        mSwitch.setEnabled(true);
                        showMessage(R.string.error);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void save() {
        // Captured before the request, so success records exactly what was sent even if the switch
        // moves while the request runs.
        final boolean value = mSwitch.isChecked();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("name", FIELD_LEAD_CAPTURE);
        parameters.put("value", value ? "1" : "0");
        // Disabled first so a second tap cannot start another request while this one is pending.
        enableSaveButton(false);
        showProgress(true);
        mDisposable.add(App.getApiManager().getApiService().editCustomField(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        showProgress(false);
                        // Only a non-null request success counts. A body without it is handled
                        // like an error.
                        if (status != null && status.getRequestSuccess() != null) {
                            mSavedValue = value;
                            showMessage(R.string.profile_update_success);
                        } else {
                            // Re-enabled so the user can retry with the same switch state.
                            enableSaveButton(true);
                            showMessage(R.string.error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showProgress(false);
                        enableSaveButton(true);
                        showMessage(R.string.error);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private static boolean isOn(String value) {
        // Accepts "1" or "true" in any case. Anything else, including null, is off, since both
        // equals calls return false for null.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private void enableSaveButton(boolean enable) {
        // Can be reached from a callback after the view is gone. mSave is nulled in onDestroyView,
        // and requireContext would throw once the fragment is detached.
        if (!isAdded() || mSave == null) return;
        mSave.setTextColor(enable ? Color.parseColor(ThemeManager.ACCENT_COLOR())
                : ContextCompat.getColor(requireContext(), R.color.lighter_gray));
        mSave.setEnabled(enable);
    }

    private void showProgress(boolean show) {
        if (mProgress != null) mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showMessage(int text) {
        // Skips the toast when the fragment has no activity, for example after a late callback.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), LocalizationManager.translate(getString(text)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the pending requests but keeps the container usable, so a recreated
        // view can add new ones.
        mDisposable.clear();
        mSwitch = null;
        mSave = null;
        mProgress = null;
    }
}
