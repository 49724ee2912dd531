/*
 * Holds a country's id and name, filled by Gson. Unlike City, the id comes from the JSON key
 * "CountryId" and not "Id".
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
    @Expose
    @SerializedName("CountryId")
    private long countryId;
    @Expose
    @SerializedName("Name")
    private String name;

    public long getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }
}
