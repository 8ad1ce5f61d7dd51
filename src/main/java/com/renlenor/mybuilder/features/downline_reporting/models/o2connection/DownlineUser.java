/*
 * Describes one member of a downline listing. The numeric id is the Realm primary key, and the
 * name, email and enrollment date are kept as sent. It is both a Gson target and a Parcelable
 * whose write and read sides keep the same field order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DownlineUser extends RealmObject implements Parcelable {

    /**
     * Boxed Integer key, carried through Parcel with writeValue so that null survives. Realm keeps
     * at most one DownlineUser per id value.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("enrollDate")
    @Expose
    private String enrollDate;

    public DownlineUser() {
    }

    /**
     * id comes first and through readValue, because writeToParcel writes it first with writeValue;
     * the four strings follow in the same order.
     */
    protected DownlineUser(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        enrollDate = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getEnrollDate() {
        return enrollDate;
    }

    /**
     * ActiveDownline passes this creator to createTypedArrayList to build each entry of its users
     * list.
     */
    public static final Creator<DownlineUser> CREATOR = new Creator<DownlineUser>() {
        @Override
        public DownlineUser createFromParcel(Parcel in) {
            return new DownlineUser(in);
        }

        @Override
        public DownlineUser[] newArray(int size) {
            return new DownlineUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(enrollDate);
    }
}
