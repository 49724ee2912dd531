package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shift that was just opened and the name of the operator who opened it.
 */
public class ShiftServerResponse {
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
