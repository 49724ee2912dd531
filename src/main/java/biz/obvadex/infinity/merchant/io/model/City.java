/*
 * Holds a city's id and name, filled by Gson from the JSON keys "Id" and "Name"; nothing in this
 * class sets them afterwards.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {
    @Expose
    @SerializedName("Id")
    private long id;
    @Expose
    @SerializedName("Name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
