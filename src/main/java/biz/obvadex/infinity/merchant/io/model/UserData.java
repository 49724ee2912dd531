/*
 * Gson fills the operator's profile from the server's JSON keys, and SugarRecord lets the same
 * object be saved as a table row. Only getters exist, so values change only when a new object is
 * read from JSON or from the table.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

/**
 * The operator's profile, cached as the SugarRecord row with id 1.
 */
public class UserData extends SugarRecord {
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("SurName")
    private String surName;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * The city name and CityId are stored side by side and read separately; nothing here keeps the
     * two in agreement.
     */
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("CityId")
    private long cityId;
    /**
     * Country name and CountryId are stored side by side, in the same way as the city fields.
     */
    @Expose
    @SerializedName("Country")
    private String country;
    @Expose
    @SerializedName("CountryId")
    private long countryId;
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    /**
     * "Male", "Female" or empty.
     */
    @Expose
    @SerializedName("Gender")
    private String gender;
    /**
     * Kept as the text received; nothing here parses it as a date.
     */
    @Expose
    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    public String getFirstName() {
        return firstName;
    }

    public String getSurName() {
        return surName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCountry() {
        return country;
    }

    public long getCountryId() {
        return countryId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }
}
