package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The name and seat of a checked ticket, kept until the card screen shows them.
 */
public class TicketPreviewModel {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Number")
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
