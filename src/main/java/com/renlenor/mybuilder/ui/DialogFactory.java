/*
 * Builds themed dialogs from inflated custom layouts and returns them without showing them, so
 * each caller must call show() itself. Titles and labels go through LocalizationManager.translate,
 * and icons or button text are tinted with the accent color from ThemeManager. Most builders
 * replace the stock dialog buttons with buttons from the layout, and each of those forwards its
 * click to the caller's listener as (dialog, which). The which value is a DialogInterface button
 * constant, or a radio index in the display-order dialog. These forwarding clicks never dismiss
 * the dialog, so the listener must do that.
 */
package com.renlenor.mybuilder.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.utils.Utils;

public class DialogFactory {

    /**
     * Returns the unbuilt builder, so the caller can still add buttons, a title or handlers before
     * calling create() or show().
     */
    public static AlertDialog.Builder showFreeSharesCountDialog(Context context, String title, int themeColor) {

        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_free_shares_left, null);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context).setView(customView);

        ((TextView) customView.findViewById(butterknife.R.id.title)).setText(title);
        // The share image must have both a drawable and a background in the layout, because
        // paintImageView dereferences both without null checks.
        paintImageView((ImageView) customView.findViewById(R.id.share_image), themeColor);

        return builder;
    }

    /**
     * When error is null, the translated generic error string is shown. The phone and email rows
     * start a call or an email, and the OK button only closes the dialog because its listener is
     * null.
     */
    public static androidx.appcompat.app.AlertDialog showContactSupportDialog(Context context, String error) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_contact_support, null);
        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context).setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.magic_whoops)))
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .create();

        ((TextView) customView.findViewById(R.id.dialog_text)).setText(error == null ? LocalizationManager.translate(context.getString(R.string.error)) : error);

        ImageView supportPhoneImage = (ImageView) customView.findViewById(R.id.support_phone_image);
        ImageView supportEmailImage = (ImageView) customView.findViewById(R.id.support_email_image);

        // Color.parseColor throws IllegalArgumentException if the accent string is not a parsable
        // color, so every builder that tints depends on ThemeManager returning a valid value.
        int themeColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        supportPhoneImage.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        supportEmailImage.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);

        // Tapping a support row starts the email or call but leaves the dialog open.
        customView.findViewById(R.id.support_email).setOnClickListener(view -> {
            Utils.sendAnEmail(context);
        });

        customView.findViewById(R.id.support_phone).setOnClickListener(view -> {
            Utils.callTheSupport(context);
        });

        // This runs on the already created dialog, so create() above must come before it.
        ConfirmationDialog.paintDialog(ad);

        return ad;
    }

    /**
     * The buttons map to listener codes as follows: delete sends BUTTON_POSITIVE,
     * backup-and-delete sends BUTTON_NEUTRAL, and cancel sends BUTTON_NEGATIVE. The listener must
     * be non-null, or the first click throws NullPointerException.
     */
    public static androidx.appcompat.app.AlertDialog showDeleteContactsBackupDialog(Context context,
                                                                       DialogInterface.OnClickListener listener) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_contacts, null);
        Button deleteButton = (Button) customView.findViewById(com.kyani.kyanipro.R.id.delete),
                backupAndDeleteBtn = (Button) customView.findViewById(R.id.backup_and_delete),
                cancelButton = (Button) customView.findViewById(R.id.cancel);

        int themeColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        deleteButton.setTextColor(themeColor);
        backupAndDeleteBtn.setTextColor(themeColor);
        cancelButton.setTextColor(themeColor);

        // The dialog is created before the click handlers are wired because each lambda captures
        // ad, which must already be assigned and effectively final.
        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.contacts_delete_all)))
                .create();

        deleteButton.setOnClickListener(v ->
            listener.onClick(ad, AlertDialog.BUTTON_POSITIVE));

        backupAndDeleteBtn.setOnClickListener(v ->
                listener.onClick(ad, AlertDialog.BUTTON_NEUTRAL));

        cancelButton.setOnClickListener(v ->
            listener.onClick(ad, AlertDialog.BUTTON_NEGATIVE));

        return ad;
    }

    /**
     * Email support sends BUTTON_POSITIVE, forgot password sends BUTTON_NEUTRAL, and no thanks
     * sends BUTTON_NEGATIVE. Even the no-thanks button only calls the listener and does not close
     * the dialog.
     */
    public static androidx.appcompat.app.AlertDialog showForgotPasswordOrContactSupport(Context context,
                                                                           DialogInterface.OnClickListener listener) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_support_or_forgot, null);
        Button emailSupportButton = (Button) customView.findViewById(com.kyani.kyanipro.R.id.email_support),
                forgotPasswordBtn = (Button) customView.findViewById(R.id.forgot_password),
                noThanksBtn = (Button) customView.findViewById(R.id.no_thanks);

        int themeColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        emailSupportButton.setTextColor(themeColor);
        forgotPasswordBtn.setTextColor(themeColor);
        noThanksBtn.setTextColor(themeColor);

        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.do_you_have_account)))
                .create();

        emailSupportButton.setOnClickListener(v ->
                listener.onClick(ad, AlertDialog.BUTTON_POSITIVE));

        forgotPasswordBtn.setOnClickListener(v ->
                listener.onClick(ad, AlertDialog.BUTTON_NEUTRAL));

        noThanksBtn.setOnClickListener(v ->
                listener.onClick(ad, AlertDialog.BUTTON_NEGATIVE));

        return ad;
    }

    /**
     * Only two codes can reach the listener: taking a photo sends BUTTON_POSITIVE and choosing one
     * sends BUTTON_NEUTRAL. BUTTON_NEGATIVE is never sent from this dialog.
     */
    public static androidx.appcompat.app.AlertDialog showTakeOrUploadPhoto(Context context,
                                                               DialogInterface.OnClickListener listener) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_upload_photo, null);
        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context).setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.contact_info_photo_source)))
                .create();

        int themeColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ((ImageView) customView.findViewById(R.id.take_photo_image))
                .setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        ((ImageView) customView.findViewById(R.id.choose_photo_image))
                .setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);

        // Whole containers are the tap targets, not just the tinted icons inside them.
        customView.findViewById(R.id.take_photo_container).setOnClickListener(v ->
            listener.onClick(ad, AlertDialog.BUTTON_POSITIVE));

        customView.findViewById(R.id.choose_photo_container).setOnClickListener(v ->
            listener.onClick(ad, AlertDialog.BUTTON_NEUTRAL));

        return ad;
    }

    /**
     * Choose sends BUTTON_POSITIVE, delete sends BUTTON_NEUTRAL, and cancel sends BUTTON_NEGATIVE.
     * A standard message is shown under the title along with the custom view.
     */
    public static androidx.appcompat.app.AlertDialog showChooseOrDeletePhoto(Context context,
                                                                 DialogInterface.OnClickListener listener) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choose_delete_photo, null);
        Button chooseButton = (Button) customView.findViewById(R.id.choose_image_btn),
                deleteButton = (Button) customView.findViewById(com.kyani.kyanipro.R.id.delete_btn),
                cancelButton = (Button) customView.findViewById(R.id.cancel_btn);

        int themeColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        chooseButton.setTextColor(themeColor);
        deleteButton.setTextColor(themeColor);
        cancelButton.setTextColor(themeColor);

        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.choose_new_image)))
                .setMessage(LocalizationManager.translate(context.getString(R.string.choose_or_delete_image_message)))
                .create();

        chooseButton.setOnClickListener(v ->
                listener.onClick(ad, AlertDialog.BUTTON_POSITIVE));

        deleteButton.setOnClickListener(v ->
                listener.onClick(ad, AlertDialog.BUTTON_NEUTRAL));

        cancelButton.setOnClickListener(v ->
                listener.onClick(ad, AlertDialog.BUTTON_NEGATIVE));

        return ad;
    }

    public static androidx.appcompat.app.AlertDialog showReviewApp(Context context,
                                                       DialogInterface.OnClickListener listener) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_review_app, null);
        // add a smiley face
        TextView description = (TextView) customView.findViewById(R.id.description);
        String text = LocalizationManager.translate(context.getString(R.string.rate_this_app_description));
        // The escape is a surrogate pair, so it adds two chars after the translated text.
        Spannable spannable = new SpannableString(text + "\uD83D\uDE00");
        // grey color for the text
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#929292")),
                0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        description.setText(spannable);

        Button rateButton = (Button) customView.findViewById(R.id.rate),
                noButton = (Button) customView.findViewById(R.id.no);

        int themeColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        rateButton.setTextColor(themeColor);
        noButton.setTextColor(themeColor);

        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.rate_this_app)))
                .create();

        // Rate sends BUTTON_POSITIVE and no sends BUTTON_NEGATIVE. There is no neutral choice in
        // this dialog.
        rateButton.setOnClickListener(v ->
            listener.onClick(ad, AlertDialog.BUTTON_POSITIVE));

        noButton.setOnClickListener(v ->
            listener.onClick(ad, AlertDialog.BUTTON_NEGATIVE));

        return ad;
    }

    /**
     * Tints an icon white over a background tinted with themeColor. Both getDrawable() and
     * getBackground() must be non-null, or a NullPointerException is thrown.
     */
    private static void paintImageView(ImageView imageView, int themeColor) {
        // mutate() gives this view its own drawable state, so the white filter does not spread to
        // other views that load the same resource.
        imageView.setImageDrawable(imageView.getDrawable().mutate());
        imageView.getBackground().setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        imageView.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The listener receives the chosen radio index as which, 0 for first name and 1 for last name,
     * instead of a button constant. Since the BUTTON_ constants are negative, the two kinds of
     * codes cannot collide.
     */
    public static androidx.appcompat.app.AlertDialog createDisplayOrderDialog(Context context,
                                                                   DialogInterface.OnClickListener listener) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_display_order, null);
        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context).setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.settings_display_order)))
                .create();

        // This array must stay in the same order as radioButtons, because both are read with the
        // same index i.
        final String[] peopleSortingChoices = new String[] { LocalizationManager.translate(context.getString(R.string.sort_first_name))
                , LocalizationManager.translate(context.getString(R.string.sort_last_name))};
        final RadioButton[] radioButtons = new RadioButton []{ (RadioButton) customView.findViewById(R.id.first_name_radiobutton)
                ,(RadioButton)  customView.findViewById(R.id.last_name_radiobutton)};

        // The stored index selects the initially checked button. For example, 1 checks the
        // last-name button, and a value outside 0..1 leaves both unchecked.
        int checkItem = UserManager.getPeopleSortIndex();

        int i = 0;
        for (RadioButton radioButton : radioButtons) {
            radioButton.setText(peopleSortingChoices[i]);
            radioButton.setChecked(i == checkItem);
            // Copying the index is required because the lambda can only capture an effectively
            // final local, and i keeps changing in the loop.
            int finalI = i;
            // The click only reports the index. The dialog stays open, and the stored sort index
            // is not changed here.
            radioButton.setOnClickListener(view -> listener.onClick(ad, finalI));
            i++;
        }

        return ad;
    }

    /**
     * Retry sends BUTTON_POSITIVE and not now sends BUTTON_NEGATIVE. The title uses the generic
     * confirmation string.
     */
    public static androidx.appcompat.app.AlertDialog showForceRetryQuiz(Context context,
                                                            DialogInterface.OnClickListener listener) {
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_force_retry_quiz, null);
        Button retryButton = (Button) customView.findViewById(R.id.retry_quiz),
                notNowButton = (Button) customView.findViewById(R.id.not_now);

        int themeColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        retryButton.setTextColor(themeColor);
        notNowButton.setTextColor(themeColor);

        androidx.appcompat.app.AlertDialog ad = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(customView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        retryButton.setOnClickListener(v -> listener.onClick(ad, AlertDialog.BUTTON_POSITIVE));

        notNowButton.setOnClickListener(v -> listener.onClick(ad, AlertDialog.BUTTON_NEGATIVE));

        return ad;
    }
}
