package com.renlenor.mybuilder.features.notifications;

import com.renlenor.mybuilder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A country SMS notifications can be sent to: its name, its flag (a drawable, 0 for none) and its
 * dialing code. "Other" has no fixed code; the user types it.
 */
public class Country {

    /**
     * The dialing code of the "other country" entry: the code is typed by the user.
     */
    public static final int CODE_OTHER = 0;

    private final String mName;
    private final int mFlag;
    private final int mCode;

    public Country(String name, int flag, int code) {
        mName = name;
        mFlag = flag;
        mCode = code;
    }

    public String getName() {
        return mName;
    }

    public int getFlag() {
        return mFlag;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * The choices of the SMS settings: the United States and Canada (+1), or another country.
     */
    public static List<Country> getCountries(String usaCanadaName, String otherName) {
        List<Country> countries = new ArrayList<>();
        // The SMS screen treats position 0 as the +1 entry and the last entry as "other", so keep
        // this order.
        countries.add(new Country(usaCanadaName, R.drawable.ic_flag_usa_ca, 1));
        countries.add(new Country(otherName, R.drawable.ic_flag_world, CODE_OTHER));
        return countries;
    }
}
