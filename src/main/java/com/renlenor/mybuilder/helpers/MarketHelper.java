/*
 * Flattens a market into a Parcel and back: writeToParcel writes id, name and flagUrl in that
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order,
 * so adding or moving a field means changing both together.
 */
package com.renlenor.mybuilder.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlenor.mybuilder.data.remote.markets.Market;

/**
 * A market as it is passed between screens (MarketPickActivity's "market" result): its id, name
 * and flag image URL.
 */
public class MarketHelper implements Parcelable {

    public String id;
    public String name;
    public String flagUrl;

    public MarketHelper(String id, String name, String flagUrl) {
        this.id = id;
        this.name = name;
        this.flagUrl = flagUrl;
    }

    public MarketHelper(Market market) {
        this(market.getId(), market.getName(), market.getFlagUrl());
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them; a null written there comes back
     * as null.
     */
    protected MarketHelper(Parcel in) {
        id = in.readString();
        name = in.readString();
        flagUrl = in.readString();
    }

    public static final Creator<MarketHelper> CREATOR = new Creator<MarketHelper>() {
        @Override
        public MarketHelper createFromParcel(Parcel in) {
            return new MarketHelper(in);
        }

        @Override
        public MarketHelper[] newArray(int size) {
            return new MarketHelper[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(flagUrl);
    }
}
