package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ticket details returned before a ticket is checked; the number is the seat and may be null.
 */
public class CheckTicketModel {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Number")
    private String number;
    @Expose
    @SerializedName("Image")
    private String order_image;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOrder_image() {
        return order_image;
    }
}
