/*
 * Holds the id, name, image and unit price of an article, filled by Gson. Serializable lets
 * instances travel in Intent extras or Bundles.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An article (ticket) on sale for a card, with its unit price.
 */
public class Tickets implements Serializable {
    @Expose
    @SerializedName("Id")
    private long id;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Image")
    private String image;
    /**
     * Stored as a double; where it is shown, DecimalUtils.formatPrices rounds it to two decimals.
     */
    @Expose
    @SerializedName("Price")
    private double price;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }
}
