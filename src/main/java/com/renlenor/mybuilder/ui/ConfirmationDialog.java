/*
 * Builds every alert and confirmation dialog the app shows, each with localized text and
 * theme-colored buttons. Most members are static factories that look up string resources, pass
 * them through LocalizationManager.translate, build an AlertDialog and call paintDialog before
 * returning it unshown. The caller must call show(). The class is also a DialogFragment:
 * newInstance and dialogNoContact store a listener in static fields, and onCreateDialog builds its
 * dialog from the fragment's argument bundle. Clicks and cancels are forwarded to that listener,
 * and onDestroy releases it only when the destroyed dialog is the one that stored it.
 */
package com.renlenor.mybuilder.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.NoticeDialogListener;
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel;

import java.util.List;

/**
 * The instance side is a DialogFragment whose content comes from its argument bundle. Every static
 * factory works on its own and returns a plain AlertDialog with no fragment involved.
 */
public class ConfirmationDialog extends DialogFragment {

    /**
     * Tag string that callers can pass when showing the fragment. Nothing in this class reads it.
     */
    public static final String DIALOG_TAG = "dialogFragment";
    /**
     * Bundle keys that onCreateDialog reads. A key left out comes back as null from getString, and
     * the dialog treats null as "use the default" or "omit the button".
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_POS_BUTTON = "extra_pos_button";
    public static final String EXTRA_NEG_BUTTON = "extra_neg_button";
    public static final String EXTRA_STATUS = "extra_status";
    public static final String EXTRA_DRIP_ID = "extra_drip_id";
    public static final int START = 1;
    public static final int STOP = 2;
    /**
     * Status read from EXTRA_STATUS and handed to onDialogPositiveClick. The -1 lasts only until
     * onCreateDialog runs with arguments. getInt then returns 0 when the key is absent, as it is
     * for dialogNoContact.
     */
    private int mStatus = -1;
    /**
     * This is static, so every instance shares one listener, and the latest newInstance or
     * dialogNoContact call decides who gets the clicks. The listener is released when the dialog
     * that set it is destroyed, so a recreated fragment has none unless a newer call set one.
     */
    private static NoticeDialogListener mListener;
    /**
     * The instance that last set mListener. onDestroy compares against it so that destroying an
     * older dialog cannot clear a listener a newer dialog set.
     */
    private static ConfirmationDialog sListenerOwner;

    /**
     * Filled by ButterKnife.bind in onCreateDialog from the inflated custom layout. Both fields
     * stay null until that call.
     */
    @BindView(R.id.message)
    TextView tvDialogMessage;
    @BindView(R.id.title)
    TextView tvDialogTitle;

    /**
     * Stores the listener and owner in the shared static fields before returning the fragment. A
     * second call before the first dialog closes redirects that first dialog's clicks as well,
     * because the click lambdas read mListener only when a button is pressed. The bundle becomes
     * the fragment arguments unchanged.
     */
    public static ConfirmationDialog newInstance(NoticeDialogListener listener, Bundle bundle) {
        ConfirmationDialog d = new ConfirmationDialog();
        mListener = listener;
        sListenerOwner = d;
        d.setArguments(bundle);
        return d;
    }

    /**
     * Builds a one-button notice. No EXTRA_POS_BUTTON is put, so onCreateDialog skips the positive
     * button and shows only the negative one, labelled with the translated okay text. Pressing it
     * reaches the listener as onDialogNegativeClick. EXTRA_STATUS is also absent, so mStatus
     * becomes 0.
     */
    public static ConfirmationDialog dialogNoContact(Context context, NoticeDialogListener listener) {
        ConfirmationDialog d = new ConfirmationDialog();
        mListener = listener;
        sListenerOwner = d;
        Bundle bundle = new Bundle();
        // The strings are translated here, at build time, and stored already localized.
        // onCreateDialog therefore does not translate the message or title again.
        bundle.putString(EXTRA_MESSAGE, LocalizationManager.translate(context.getString(R.string.contact_missing)));
        bundle.putString(EXTRA_TITLE, LocalizationManager.translate(context.getString(R.string.no_contacts)));
        bundle.putString(EXTRA_NEG_BUTTON, LocalizationManager.translate(context.getString(R.string.okay)));
        d.setArguments(bundle);
        return d;
    }

    /**
     * Both buttons share one listener, so the caller tells Cancel from Okay through the which
     * argument (BUTTON_NEGATIVE or BUTTON_POSITIVE). The dialog is created but not shown.
     */
    public static AlertDialog confirmContactsAll(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.contacts_sync_switch_all)))
                .setTitle(title)
                .create();

        // paintDialog only registers an OnShowListener, because button views exist only once the
        // dialog is shown. The coloring happens on the later show() call.
        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Same shape as confirmContactsAll; only the message resource differs. The caller's listener
     * receives both button presses.
     */
    public static AlertDialog confirmContactsSelect(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.contacts_sync_switch_select)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The message is four translated sentences joined by single spaces. An empty translation still
     * leaves its separating space in place.
     */
    public static AlertDialog confirmContactsNone(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        String message = LocalizationManager.translate(context.getString(R.string.contacts_sync_switch_none))
                + " " + LocalizationManager.translate(context.getString(R.string.contacts_delete_confirm_undone))
                + " " + LocalizationManager.translate(context.getString(R.string.contacts_sync_none_description))
                + " " + LocalizationManager.translate(context.getString(R.string.features_unavailable));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setMessage(message)
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The positive label comes from campaign_start_here rather than a generic okay. Cancel and
     * start both go to the listener.
     */
    public static AlertDialog confirmDripStart(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.campaign_start_title));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.campaign_start_here)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.campaign_start_description)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }


    /**
     * Both buttons report to the listener, and the positive button carries the install label.
     * Whatever the install action does is left to the caller's listener.
     */
    public static AlertDialog confirmFbMessengerMissingOrOutdated(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.facebook_messenger_error));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.facebook_messenger_install)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.facebook_messenger_install_description)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Positive is added before negative here. Builder order does not affect placement, because
     * each button has its own fixed slot.
     */
    public static AlertDialog contactsDataPrivacy(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.contacts_sync_privacy));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.contacts_sync_privacy_description)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Yes and No both reach the listener, as BUTTON_POSITIVE and BUTTON_NEGATIVE respectively.
     */
    public static AlertDialog contactsNotNow(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.yes)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.no)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.contacts_sync_not_now_description)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The single okay button has a null listener, so pressing it only dismisses the dialog and no
     * callback runs.
     */
    public static AlertDialog contactsPermissionsRationale(Context context) {

        String title = LocalizationManager.translate(context.getString(R.string.permissions_required));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.contacts_permissions)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The positive button is labelled with the settings text, but opening settings is up to the
     * listener. Cancel goes to the same listener.
     */
    public static AlertDialog contactsPermissionsNeverRationale(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.permissions_required));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.settings)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.contacts_permissions)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The title appends a literal question mark to the translated log-out text, and the message is
     * the generic confirmation string. The positive button reuses the log-out label.
     */
    public static AlertDialog logoutConfirmation(Context context, DialogInterface.OnClickListener listener) {
        //ask user if they really want to log out
        String title = LocalizationManager.translate(context.getString(R.string.log_out)) + "?";
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.log_out)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Besides the two buttons, cancelling with back or an outside touch calls the listener with
     * -3. That is the platform value of BUTTON_NEUTRAL, so the listener can tell dismissal apart
     * from Read (-2) and Agree (-1).
     */
    public static AlertDialog acceptTermsConditions(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.tc_updated_title));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.tc_read)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.tc_agree)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.tc_updated_description)))
                .setOnCancelListener(dialog -> {
                    // The null check lets callers pass no listener. The buttons then just dismiss,
                    // and cancelling does nothing more.
                    if (listener != null) {
                        listener.onClick(dialog, -3);
                    }
                })
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Cancel and Delete both go to the listener, and the message is the generic are-you-sure text.
     */
    public static AlertDialog deleteAccountConfirmation(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.delete)), listener)
                .setTitle(title)
                .setMessage(LocalizationManager.translate(context.getString(R.string.delete_are_you_sure)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Here the delete prompt is the title and the explanation is the message.
     * deleteContactsConfirmation joins the same two texts into a single message instead.
     */
    public static AlertDialog deleteContactConfirmation(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.contact_confirm_delete));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.delete)), listener)
                .setTitle(title)
                .setMessage(LocalizationManager.translate(context.getString(R.string.contact_delete_explanation)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The count picks the wording: any value above 1 uses the plural text, and 1, 0 or a negative
     * count uses the singular text. For example, 3 turns the CONTACT_COUNT placeholder into "3"
     * before the explanation is appended after a space.
     */
    public static AlertDialog deleteContactsConfirmation(Context context, DialogInterface.OnClickListener listener, int contactCounted) {

        String message;
        if (contactCounted > 1)
            message = LocalizationManager.translate(context.getString(R.string.hidden_delete_contacts_count)).replace("CONTACT_COUNT", String.valueOf(contactCounted))
                    + " " + LocalizationManager.translate(context.getString(R.string.hidden_delete_contacts_expl));
        else
            message = LocalizationManager.translate(context.getString(R.string.contact_confirm_delete))
                    + " " + LocalizationManager.translate(context.getString(R.string.contact_delete_explanation));

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.contacts_delete)), listener)
                .setTitle(title)
                .setMessage(message)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * assetTitle replaces every ASSET_TITLE in the translated message and must not be null, since
     * String.replace throws on a null replacement. The positive button reuses the contacts_delete
     * label.
     */
    public static AlertDialog confirmRemoveAsset(Context context, DialogInterface.OnClickListener listener, String assetTitle) {

        String message = LocalizationManager.translate(context.getString(R.string.remove_download_message)).replace("ASSET_TITLE", assetTitle);

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.contacts_delete)), listener)
                .setTitle(LocalizationManager.translate(context.getString(R.string.remove_download_title)))
                .setMessage(message)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The inflated delete-account layout becomes the dialog's custom view under the message. No
     * text watcher is attached here, so the Delete button is enabled from the moment the dialog
     * appears.
     */
    public static AlertDialog deleteAccountConfirmationWithPassword(Context context, DialogInterface.OnClickListener listener) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_account, null);
        String title = LocalizationManager.translate(context.getString(R.string.confirmation));

        String lose = LocalizationManager.translate(context.getString(R.string.account_delete_lose));

        // The CONTACT_NAME placeholder is replaced only when a non-empty username exists. With a
        // null or empty name, the placeholder stays in the sentence.
        String name = UserManager.getUsername();
        if (name != null && !name.isEmpty())
            lose = lose.replace("CONTACT_NAME", name);

        // The final text is three parts joined by spaces: the cannot-be-undone sentence, the
        // possibly personalised loss sentence, then the password prompt.
        String message = LocalizationManager.translate(context.getString(R.string.contacts_delete_confirm_undone))
                + " " + lose
                + " " + LocalizationManager.translate(context.getString(R.string.contacts_delete_confirm_password));


        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setMessage(message)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.delete)), listener)
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Unlike the other factories, this one does not call paintDialog. It installs its own
     * OnShowListener below, which also disables the positive button. Calling paintDialog on the
     * result would replace that listener and leave Delete enabled.
     */
    public static AlertDialog deleteContactsConfirmationWithPassword(Context context, DialogInterface.OnClickListener listener) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_account, null);
        String title = LocalizationManager.translate(context.getString(R.string.confirmation));

        String message = LocalizationManager.translate(context.getString(R.string.contacts_delete_confirm_undone))
                + " " + LocalizationManager.translate(context.getString(R.string.contacts_delete_confirm_resync))
                + " " + LocalizationManager.translate(context.getString(R.string.contacts_delete_confirm_password));


        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setMessage(message)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.contacts_delete)), listener)
                .setTitle(title)
                .create();

        // The layout is expected to contain a delete_password EditText. findViewById on the
        // inflated view returns null if it does not, and addTextChangedListener would then throw.
        EditText editText = view.findViewById(R.id.delete_password);

        // The delete button is only enabled once the user types the translated "delete" word
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The translated word is looked up again on every change, and the comparison
                // ignores case. If the translation is "Delete", typing "delete" or "DELETE"
                // enables the button, while "Delete " with a trailing space or a partial word
                // disables it again.
                boolean matches = s != null && s.toString().equalsIgnoreCase(LocalizationManager.translate(context.getString(R.string.delete)));
                // getButton is only safe here because text changes come from the user after the
                // dialog is shown. Before show() the button is not created yet.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(matches);

            }
        });

        // The show-time hook colors both buttons and then starts Delete disabled. Without the
        // disable, Delete would be usable before any matching text was typed.
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        });

        return alertDialog;

    }

    /**
     * Discard and Cancel both go to the listener with their which values.
     */
    public static AlertDialog confirmDiscardMessage(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.discard)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.discard_message)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Both placeholders are filled with String.replace, so contactName and dripTitle must be
     * non-null. Every occurrence of CONTACT_NAME and DRIP_TITLE is replaced. The okay button has
     * no listener.
     */
    public static AlertDialog dripAlreadyActive(Context context, String contactName, String dripTitle) {

        String title = LocalizationManager.translate(context.getString(R.string.drip_already_active));
        String message = LocalizationManager.translate(context.getString(R.string.drip_active_details))
                .replace("CONTACT_NAME", contactName)
                .replace("DRIP_TITLE", dripTitle);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(message)
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A null messageString falls back to the translated step_complete text. An empty string is not
     * null, so it is shown as an empty message.
     */
    public static AlertDialog confirmSuccess(Context context, String messageString) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(LocalizationManager.translate(context.getString(R.string.success)))
                .setMessage(messageString == null ? LocalizationManager.translate(context.getString(R.string.step_complete)) : messageString)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Informational only: the single okay button sits in the negative slot with a null listener.
     * The title is the translated text plus a fixed suffix.
     */
    public static AlertDialog messageTooSimilar(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(LocalizationManager.translate(context.getString(R.string.social_text_similar)))
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setTitle(LocalizationManager.translate(context.getString(R.string.magic_whoops)) + " \uD83D\uDE14")
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The warning and the continue-question are joined with a space. Yes and Cancel both reach the
     * listener.
     */
    public static AlertDialog messageTooLong(Context context, DialogInterface.OnClickListener listener) {

        String msg = LocalizationManager.translate(context.getString(R.string.social_text_too_long));
        msg += " " + LocalizationManager.translate(context.getString(R.string.social_do_you_want_continue));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.yes)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * shareType picks a pair of strings: 0 to 4 have their own text, and any other value, negative
     * ones included, uses the generic text. Cases 3, 4 and the default share the same description
     * resource. Both strings are translated once after the switch.
     */
    public static AlertDialog shareTypeUnavailable(Context context, int shareType) {

        String msg;
        String title;

        switch (shareType) {
            case 0:
                // In every case msg is later passed to setTitle and title to setMessage. Adding a
                // case needs the same crossover to keep its text in the right slot.
                msg = context.getString(R.string.social_compose_unavailable_social);
                title = context.getString(R.string.social_compose_unavailable_social_desc);
                break;
            case 1:
                msg = context.getString(R.string.social_compose_unavailable_clipboard);
                title = context.getString(R.string.social_compose_unavailable_clipboard_desc);
                break;
            case 2:
                msg = context.getString(R.string.social_compose_unavailable_download);
                title = context.getString(R.string.social_compose_unavailable_download_desc);
                break;
            case 3:
                msg = context.getString(R.string.social_compose_unavailable_sms);
                title = context.getString(R.string.social_compose_unavailable_desc);
                break;
            case 4:
                msg = context.getString(R.string.email_not_available);
                title = context.getString(R.string.social_compose_unavailable_desc);
                break;
            default:
                msg = context.getString(R.string.social_compose_unavailable);
                title = context.getString(R.string.social_compose_unavailable_desc);
                break;
        }

        // Only an okay button is added, in the negative slot with a null listener, so pressing it
        // just dismisses.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(LocalizationManager.translate(title))
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setTitle(LocalizationManager.translate(msg))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Both buttons go to the listener, and the positive label is the clear-cache text.
     */
    public static AlertDialog clearCacheConfirmation(Context context, DialogInterface.OnClickListener listener) {
        String title = LocalizationManager.translate(context.getString(R.string.clear_cache_title));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.clear_cache)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.clear_cache_description)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * Later and Update both report to the listener. Dismissing without a button, for example with
     * back, reports nothing.
     */
    public static AlertDialog newUpdateAvailable(Context context, DialogInterface.OnClickListener listener) {
        String title = LocalizationManager.translate(context.getString(R.string.update_title));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.later)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.update_button)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.update_description)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * There is no cancel button, and any dismissal ends the process with System.exit(0), whether
     * by the Update button or by back. On a button press the listener runs first, and the exit
     * follows when the dialog dismisses.
     */
    public static AlertDialog newUpdateAvailableForced(Context context, DialogInterface.OnClickListener listener) {
        String title = LocalizationManager.translate(context.getString(R.string.update_title));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.update_button)), listener)
                .setOnDismissListener(dialogInterface -> System.exit(0))
                .setMessage(LocalizationManager.translate(context.getString(R.string.update_description)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * Okay is the positive button and don't-save the negative one, and both go to the listener. A
     * back press dismisses without calling it.
     */
    public static AlertDialog confirmUnsavedChanges(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.notifications_dont_save)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.notifications_unsaved_progress)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.notifications_unsaved_title)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A plain notice with one okay button and no callback.
     */
    public static AlertDialog enterValidPhoneNumber(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.notifications_sms_missing_number)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.missing_info)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Same layout as enterValidPhoneNumber, with the email-specific message resource.
     */
    public static AlertDialog enterValidEmail(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.notifications_email_missing_number)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.missing_info)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The message argument is passed through translate, so callers give the untranslated text. The
     * title is fixed.
     */
    public static AlertDialog emailUnavailable(Context context, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(message))
                .setTitle(LocalizationManager.translate(context.getString(R.string.email_not_available)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * A count above 1 selects the plural text with CONTACT_COUNT filled in, and anything else uses
     * the singular text. Only the positive button reports; Cancel has a null listener and just
     * dismisses.
     */
    public static AlertDialog unhideContact(Context context, DialogInterface.OnClickListener listener, int contactCount) {

        String message;
        if (contactCount > 1)
            message = LocalizationManager.translate(context.getString(R.string.contact_unhide_confirmation_multiple))
                    .replace("CONTACT_COUNT", String.valueOf(contactCount));
        else
            message = LocalizationManager.translate(context.getString(R.string.contact_unhide_confirmation));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.contact_unhide)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setMessage(message)
                .setTitle(LocalizationManager.translate(context.getString(R.string.contact_unhide)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Mirrors unhideContact with the hide strings. For example, a count of 2 gives the plural text
     * with "2" in place of CONTACT_COUNT.
     */
    public static AlertDialog hideContact(Context context, DialogInterface.OnClickListener listener, int contactCount) {

        String message;
        if (contactCount > 1)
            message = LocalizationManager.translate(context.getString(R.string.contact_hide_description_multiple))
                    .replace("CONTACT_COUNT", String.valueOf(contactCount));
        else
            message = LocalizationManager.translate(context.getString(R.string.contact_hide_description));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.contact_hide)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setMessage(message)
                .setTitle(LocalizationManager.translate(context.getString(R.string.contact_hide)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Only Okay calls the listener. Cancel dismisses silently, so the listener never sees
     * BUTTON_NEGATIVE from this dialog.
     */
    public static AlertDialog confirmLaunchStepsLater(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .setMessage(LocalizationManager.translate(context.getString(R.string.launch_steps_skip_description)))
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Okay reports to the listener and Cancel does not. What Okay leads to is decided by the
     * listener.
     */
    public static AlertDialog openSettingsNoFingerprints(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.fingerprint_configuration)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.fingerprint_login)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * Unlike the other fingerprint dialogs, both turn-off and Cancel reach the listener here, so
     * it must check which.
     */
    public static AlertDialog openSettingsFingerprintCancel(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.fingerprint_turn_off)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.fingerprint_turn_off_message)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.fingerprint_turn_off_title)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * Same pattern as openSettingsNoFingerprints: only the positive button reports.
     */
    public static AlertDialog openSettingsNoLockScreen(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.fingerprint_lockscreen)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.fingerprint_login)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * The message is the translated success word, shown with one silent okay button in the
     * negative slot.
     */
    public static AlertDialog confirmTestNotification(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(LocalizationManager.translate(context.getString(R.string.success)))
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setTitle(LocalizationManager.translate(context.getString(R.string.notification_dialog_title)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The message is the generic translated error text and the title names the recipient. It has
     * one silent okay button.
     */
    public static AlertDialog showNoRecipientSelected(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(LocalizationManager.translate(context.getString(R.string.error)))
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setTitle(LocalizationManager.translate(context.getString(R.string.campaign_recipient)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * title and description are shown untranslated, as given. When no dismiss listener is passed,
     * any dismissal of this dialog ends the process with System.exit(1).
     */
    public static AlertDialog maintenanceMode(Context context, String title, String description, DialogInterface.OnDismissListener onDismissListener) {

        String ok = context.getString(R.string.okay);
        String translate = LocalizationManager.translate(ok);
        // translate returning its input unchanged is taken to mean no translation exists, and a
        // separate okay resource is used instead. For example, if both calls yield the same
        // string, ok_not_translated supplies the label.
        ok = ok.equals(translate) ? context.getString(R.string.ok_not_translated) : translate;

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(ok, null)
                .setOnDismissListener(onDismissListener == null ? (dialog -> {

                    dialog.dismiss();
                    System.exit(1);
                }) : onDismissListener)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Passes null, so this overload always gets the exit-on-dismiss behaviour.
     */
    public static AlertDialog maintenanceMode(Context context, String title, String description) {

        return maintenanceMode(context, title, description, null);

    }

    /**
     * Builds a comma-separated list of what is missing and puts it into the translated
     * explanation. Any of CITY, PRIMARY, ZIP, STATE or COUNTRY adds one address entry, and EMAIL
     * and LAST_NAME follow in that fixed order. For example, a list holding ZIP and EMAIL yields
     * the translated address and email words, separated by ", ".
     */
    public static AlertDialog contactMissingInfoFilter(Context context, List<ContactsPickerViewModel.InfoMissing> missingInfo, DialogInterface.OnClickListener listener) {

        String description = LocalizationManager.translate(context.getString(R.string.contact_address_missing_info_explanination));
        // Starting from an empty string lets the later steps decide between appending with ", "
        // and assigning the first entry. If none of the seven values is present, the result stays
        // empty.
        String address = "";
        if (missingInfo.contains(ContactsPickerViewModel.InfoMissing.CITY) || missingInfo.contains(ContactsPickerViewModel.InfoMissing.PRIMARY) ||
                missingInfo.contains(ContactsPickerViewModel.InfoMissing.ZIP) || missingInfo.contains(ContactsPickerViewModel.InfoMissing.STATE) ||
                missingInfo.contains(ContactsPickerViewModel.InfoMissing.COUNTRY)) {
            address = LocalizationManager.translate(context.getString(R.string.address));
        }

        if (missingInfo.contains(ContactsPickerViewModel.InfoMissing.EMAIL)) {
            String email = LocalizationManager.translate(context.getString(R.string.email));
            if (address.length() > 0)
                address += ", " + email;
            else
                address = email;
        }

        if (missingInfo.contains(ContactsPickerViewModel.InfoMissing.LAST_NAME)) {
            String lastName = LocalizationManager.translate(context.getString(R.string.last_name));
            if (address.length() > 0)
                address += ", " + lastName;
            else
                address = lastName;
        }

        // Only the exact literal "ADDRESS, EMAIL, LAST_NAME" is replaced. If the translated
        // explanation spells the placeholder differently, the text is shown unchanged.
        description = description.replace("ADDRESS, EMAIL, LAST_NAME", address);

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.edit)), listener)
                .setMessage(description)
                .setTitle(LocalizationManager.translate(context.getString(R.string.verify_info)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * errorMsg is shown untranslated. Only Edit reports to the listener, and Cancel has none.
     */
    public static AlertDialog verifyAddressError(Context context, String errorMsg, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.edit)), listener)
                .setMessage(errorMsg)
                .setTitle(LocalizationManager.translate(context.getString(R.string.identical_address)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The message is used as given, without translation, under a fixed translated title.
     */
    public static AlertDialog cantShipToAddress(Context context, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(message)
                .setTitle(LocalizationManager.translate(context.getString(R.string.dialog_unable_to_send_title)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * This overload takes no list and shows a fixed detail sentence plus the edit hint. Cancel and
     * Edit both go to the listener.
     */
    public static AlertDialog contactMissingInfo(Context context, DialogInterface.OnClickListener listener) {

        String msg = LocalizationManager.translate(context.getString(R.string.contact_missing_info_detail))
                + " " + LocalizationManager.translate(context.getString(R.string.contact_info_edit));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.edit)), listener)
                .setMessage(msg)
                .setTitle(LocalizationManager.translate(context.getString(R.string.contact_missing_info)) + " \uD83D\uDE14")
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Discard and Cancel both report to the listener.
     */
    public static AlertDialog confirmDiscardAddTool(Context context, DialogInterface.OnClickListener listener) {

        String message = LocalizationManager.translate(context.getString(R.string.discard_add_tool));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.discard)), listener)
                .setMessage(message)
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Both buttons go to the listener, and the positive label is the purchase text.
     */
    public static AlertDialog notEnoughCredits(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.purchase)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.credits_need_more)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.credits_not_enough)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Yes and Cancel both reach the listener after the data-usage warning.
     */
    public static AlertDialog confirmCellularData(Context context, DialogInterface.OnClickListener listener) {

        String message = LocalizationManager.translate(context.getString(R.string.alert_use_data_warning));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), listener)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.yes)), listener)
                .setMessage(message)
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The one okay button does carry the listener, unlike most single-button notices here.
     */
    public static AlertDialog useCellularDataDisabled(Context context, DialogInterface.OnClickListener listener) {

        String message = LocalizationManager.translate(context.getString(R.string.alert_cellular_settings));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setMessage(message)
                .setTitle(LocalizationManager.translate(context.getString(R.string.magic_whoops)) + " \uD83D\uDE14")
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A silent one-button notice with the whoops title and suffix.
     */
    public static AlertDialog videoStillUploading(Context context) {

        String message = LocalizationManager.translate(context.getString(R.string.video_still_uploading));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(message)
                .setTitle(LocalizationManager.translate(context.getString(R.string.magic_whoops)) + " \uD83D\uDE14")
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Defaults includeEdit to true, giving a Cancel and Edit dialog.
     */
    public static AlertDialog contactMissingInfo(Context context, List<ContactsPickerViewModel.InfoMissing> missingInfo, DialogInterface.OnClickListener listener) {
        return contactMissingInfo(context, missingInfo, listener, true);
    }

    /**
     * Each InfoMissing value supplies a string resource that is translated and joined with ", ",
     * with no separator after the last item. For example, three entries give "A, B, C" and an
     * empty list gives an empty message. With includeEdit false, the only button reads okay
     * instead of cancel.
     */
    public static AlertDialog contactMissingInfo(Context context, List<ContactsPickerViewModel.InfoMissing> missingInfo, DialogInterface.OnClickListener listener, boolean includeEdit) {

        StringBuilder infoMissing = new StringBuilder();
        for (int i = 0; i < missingInfo.size(); i++) {

            int textResource = missingInfo.get(i).getTextResource();
            String textString = context.getString(textResource);
            String translatedTextString = LocalizationManager.translate(textString);
            infoMissing.append(translatedTextString);

            // Checking against size() - 1 keeps the separator off the end. A single entry produces
            // no comma at all.
            if (i < missingInfo.size() - 1)
                infoMissing.append(", ");

        }

        // The builder is kept rather than created at once, so the positive button can be added
        // conditionally below before create().
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(includeEdit ? R.string.cancel : R.string.okay)), listener)
                .setMessage(infoMissing.toString())
                .setTitle(LocalizationManager.translate(context.getString(R.string.missing_info)) + " \uD83D\uDE14");

        // The Edit button exists only when includeEdit is true. In both cases the same listener
        // handles every button, told apart by which.
        if (includeEdit)
            alertDialog.setPositiveButton(LocalizationManager.translate(context.getString(R.string.edit)), listener);

        AlertDialog dialog = alertDialog.create();

        paintDialog(dialog);

        return dialog;

    }

    /**
     * A silent okay notice saying the contact was already added.
     */
    public static AlertDialog contactAlreadyAdded(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.notification_already_added_description)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.notification_already_added)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A silent notice using the missing-recipient message under the shared missing-info title.
     */
    public static AlertDialog missingRecipient(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.notifications_missing_recipient)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.missing_info)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The title is the generic confirmation text even though this is a notice. There is only a
     * silent okay button.
     */
    public static AlertDialog showMissingCredits(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.no_credits_notification)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A silent notice with okay in the negative slot and the whoops title and suffix.
     */
    public static AlertDialog showVideoTooShort(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(LocalizationManager.translate(context.getString(R.string.video_too_short)))
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setTitle(LocalizationManager.translate(context.getString(R.string.magic_whoops)) + " \uD83D\uDE14")
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A silent notice about the missing return address.
     */
    public static AlertDialog missingReturnAddress(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.notifications_email_missing_return_address)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.missing_info)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * The combined missing-recipient-and-return-address message, under the same missing-info
     * title.
     */
    public static AlertDialog missingRecipientAndReturnAddress(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.notifications_email_missing_recipient_and_return_address)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.missing_info)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A silent notice that the country is unavailable.
     */
    public static AlertDialog incorrectCountry(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.country_unavailable_description)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.country_unavailable)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A silent notice that shares its title with verifyAddressError but has a fixed message and no
     * edit option.
     */
    public static AlertDialog identicalAddress(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.identical_address_description)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.identical_address)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * A silent notice about default user mode.
     */
    public static AlertDialog showDefaultUserNotification(Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(LocalizationManager.translate(context.getString(R.string.default_user_mode_notification)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.default_user_mode)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Only Okay calls the listener. Cancel dismisses without a callback.
     */
    public static AlertDialog showOAuthDialog(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.oauth_login_dialog_label)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.oauth_login_dialog_title)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Only Save reports to the listener, and Cancel just dismisses.
     */
    public static AlertDialog confirmSaveAddTool(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.save)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.add_tool_save_video)))
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Only Delete reports, so the listener does not need to handle BUTTON_NEGATIVE.
     */
    public static AlertDialog confirmDeleteReminder(Context context, DialogInterface.OnClickListener listener) {

        String title = LocalizationManager.translate(context.getString(R.string.confirmation));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.delete)), listener)
                .setMessage(LocalizationManager.translate(context.getString(R.string.confirm_delete_reminder)))
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * MAX_CUSTOM_REMINDERS is filled with the fixed text "3", and the please-delete sentence is
     * appended after a space.
     */
    public static AlertDialog warningMaximumReminders(Context context) {

        String title = LocalizationManager.translate(context.getString(R.string.maximum_reminders_title));
        String message = (LocalizationManager.translate(context.getString(R.string.maximum_reminders_desc))
                .replace("MAX_CUSTOM_REMINDERS", "3"))
                + " " + LocalizationManager.translate(context.getString(R.string.please_delete_reminder));

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .setMessage(message)
                .setTitle(title)
                .create();

        paintDialog(alertDialog);

        return alertDialog;

    }

    /**
     * Builds the fragment's dialog from its arguments. The title and message go into a custom
     * inflated layout, not the builder's own fields. The positive button is optional, and the
     * negative button is always present. Each click is forwarded to the shared static listener as
     * it stands when the click happens.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Empty-string defaults apply only when there are no arguments at all. With arguments,
        // getString returns null for every missing key, and those nulls drive the button checks
        // below.
        String message = "", posButtonTitle = "", negButtonTitle = "", title = "";
        if (getArguments() != null) {
            message = getArguments().getString(EXTRA_MESSAGE);
            posButtonTitle = getArguments().getString(EXTRA_POS_BUTTON);
            negButtonTitle = getArguments().getString(EXTRA_NEG_BUTTON);
            title = getArguments().getString(EXTRA_TITLE);
            // getInt returns 0 when EXTRA_STATUS is absent, so a bundle without it reports status
            // 0 on positive click.
            mStatus = getArguments().getInt(EXTRA_STATUS);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.alertdialog_custom, null);
        // Binding must run after inflation and before the text is set. Until then the two TextView
        // fields are null.
        ButterKnife.bind(this, view);
        builder.setView(view);

        // A null label means the caller did not ask for a positive button, so none is added.
        // dialogNoContact relies on this to show a single button.
        if (posButtonTitle != null) {
            builder.setPositiveButton(posButtonTitle, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onDialogPositiveClick(mStatus);
                }
            });
        }
        // The negative button is always added, and a missing label falls back to the translated
        // cancel text. Its click reports onDialogNegativeClick, which onCancel below reports too,
        // so the listener sees button and back-press the same way.
        builder.setNegativeButton(negButtonTitle == null ? LocalizationManager.translate(getString(R.string.cancel)) : negButtonTitle, (dialog, which) -> {
            if (mListener != null) {
                mListener.onDialogNegativeClick();
            }
        });

        // The guard skips setting text if binding found neither view. Title and message are then
        // simply left blank.
        if (tvDialogMessage != null && tvDialogTitle != null) {
            tvDialogTitle.setText(title);
            tvDialogMessage.setText(message);
            tvDialogTitle.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        }

        AlertDialog alertDialog = builder.create();

        // Colors the buttons when the fragment's dialog is shown, the same as for the static
        // factories.
        paintDialog(alertDialog);

        return alertDialog;
    }

    /**
     * Colors the buttons of any AlertDialog with the theme accent when it is shown. This replaces
     * any OnShowListener already set, so call it before adding another and never on a dialog whose
     * own show listener must survive. Color.parseColor throws if ACCENT_COLOR() is not a parseable
     * color string.
     */
    public static void paintDialog(AlertDialog dialog) {

        dialog.setOnShowListener(d -> {
            // Positive and neutral buttons are looked up with a null check before coloring. The
            // negative button is colored directly.
            if(dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            if(dialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null)
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        });

    }

    /**
     * Like paintDialog but colors only the negative button. It likewise replaces any existing
     * OnShowListener.
     */
    public static void paintCancell(AlertDialog dialog) {

        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR())));

    }


    /**
     * Runs when the dialog is cancelled by back or an outside touch, not by a button press. A
     * cancel is reported as a negative click, so the listener gets one callback for either way of
     * declining.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (mListener != null) {
            mListener.onDialogNegativeClick();
        }
    }

    /**
     * Clears the shared listener only when this instance set it. For example, if dialog A is
     * created and then B, destroying A leaves B's listener in place, while destroying B clears it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sListenerOwner == this) {
            mListener = null;
            sListenerOwner = null;
        }
    }
}
