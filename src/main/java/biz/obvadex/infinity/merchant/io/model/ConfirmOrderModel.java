/*
 * Carries the name, quantity and image of an order, filled by Gson from the JSON keys "Name",
 * "Quantity" and "Image". A field whose key is absent stays null, or 0 for the quantity.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Order details shown for confirmation.
 */
public class ConfirmOrderModel {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Quantity")
    private int quantity;
    /**
     * The Java name differs from the JSON key "Image"; the SerializedName annotation links the
     * two.
     */
    @Expose
    @SerializedName("Image")
    private String order_image;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getOrder_image() {
        return order_image;
    }
}
