package com.renlenor.mybuilder.utils;

import android.text.TextUtils;

import org.apache.commons.validator.routines.EmailValidator;

/**
 * Input rules checked before a request is sent.
 */
public final class Validator {

    private Validator() {
    }

    /**
     * A login needs a user name (an e-mail or an associate number, so its form isn't checked) and
     * a password; blanks only don't count.
     */
    public static boolean loginRequirements(String username, String password) {
        return !isBlank(username) && !isBlank(password);
    }

    /**
     * A reminder or magic-link request needs either an associate number, or an e-mail that is a
     * valid address; for example "a@b" alone fails, "a@b" with number "1" passes. This is the same
     * rule the forms use to enable their submit button.
     */
    public static boolean reminderRequirements(String email, String associateNumber) {
        // Only emptiness is tested here, so an associate number of just spaces counts as given.
        if (!TextUtils.isEmpty(associateNumber)) return true;
        return !TextUtils.isEmpty(email) && EmailValidator.getInstance().isValid(email);
    }

    /**
     * True when the password and its confirmation are the same text. Whether they are filled in is
     * checked separately by the caller.
     */
    public static boolean checkPasswords(String password, String confirmation) {
        // TextUtils.equals treats two nulls as equal, so two missing values pass.
        return TextUtils.equals(password, confirmation);
    }

    private static boolean isBlank(String value) {
        // Trimming makes input of only spaces count as blank.
        return value == null || value.trim().isEmpty();
    }
}
