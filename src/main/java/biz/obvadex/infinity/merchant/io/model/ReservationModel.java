/*
 * Describes one reservation: the article name, the card and card type it belongs to, the order id
 * and code, the reservedTo value, and its price, count and discount. Each field carries @Expose
 * and its own @SerializedName, so the JSON keys don't depend on the Java names. Accessors only
 * store and return.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationModel implements Serializable {

    @Expose
    @SerializedName("ArticleName")
    private String articleName;

    /**
     * Each reservation carries its own cardId, and nothing keeps it equal to the cardId of the
     * CardReservations that holds it.
     */
    @Expose
    @SerializedName("CardId")
    private long cardId;
    @Expose
    @SerializedName("CardTypeImage")
    private String cardTypeImage;
    @Expose
    @SerializedName("CardTypeName")
    private String cardTypeName;

    /**
     * articleOrderId and articleOrderCode are read separately from JSON, and nothing here keeps
     * them consistent with each other.
     */
    @Expose
    @SerializedName("ArticleOrderId")
    private long articleOrderId;

    @Expose
    @SerializedName("ArticleOrderCode")
    private String articleOrderCode;

    /**
     * reservedTo is a raw string, and no date parsing or check is done here.
     */
    @Expose
    @SerializedName("ReservedTo")
    private String reservedTo;
    /**
     * price, count and discount are plain ints that are never combined here, so any total or
     * discounted amount is left to the caller.
     */
    @Expose
    @SerializedName("Price")
    private int price;
    @Expose
    @SerializedName("Count")
    private int count;
    @Expose
    @SerializedName("Discount")
    private int discount;

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getReservedTo() {
        return reservedTo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReservedTo(String reservedTo) {
        this.reservedTo = reservedTo;
    }


    public long getArticleOrderId() {
        return articleOrderId;
    }

    public void setArticleOrderId(long articleOrderId) {
        this.articleOrderId = articleOrderId;
    }

    public String getArticleOrderCode() {
        return articleOrderCode;
    }

    public void setArticleOrderCode(String articleOrderCode) {
        this.articleOrderCode = articleOrderCode;
    }


    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardTypeImage() {
        return cardTypeImage;
    }

    public void setCardTypeImage(String cardTypeImage) {
        this.cardTypeImage = cardTypeImage;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }
}
