/*
 * Holds an article's price, discount, points requirement, validity window, SVG markup, flags,
 * attached blobs and per-transaction quantity limits. Values are read from JSON, and because the
 * class extends SugarRecord it can be stored with save(). Accessors only store and return, and no
 * bound is checked, for example that the minimum does not exceed the maximum.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.List;

public class SvgSector extends SugarRecord implements Serializable {
    @SerializedName("Price")
    private double price;
    @SerializedName("Discount")
    private int discount;
    @SerializedName("ArticleId")
    private long articleId;
    @SerializedName("PointsRequired")
    private int pointsRequired;
    /**
     * validFrom and validTo are raw strings, and nothing here checks that the window is well
     * ordered.
     */
    @SerializedName("ValidFrom")
    private String validFrom;
    @SerializedName("ValidTo")
    private String validTo;
    /**
     * sectorSvg holds its markup as one string, and nothing in this class parses it.
     */
    @SerializedName("SectorSvg")
    private String sectorSvg;
    /**
     * flags is a list of boxed Integers, so it may be null or hold null elements.
     */
    @SerializedName("Flags")
    private List<Integer> flags;
    @Expose
    @SerializedName("ArticleBlobs")
    private List<ArticleBlob> articleBlobs;

    @Expose
    @SerializedName("MinimumQuantityPerTransaction")
    private int minimumQuantityPerTransaction;

    @Expose
    @SerializedName("MaximumQuantityPerTransaction")
    private int MaximumQuantityPerTransaction;

    public void setPrice(double price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public int getPointsRequired() {
        return pointsRequired;
    }

    public void setPointsRequired(int pointsRequired) {
        this.pointsRequired = pointsRequired;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Overload of setPrice(double): an int argument picks this one and is widened, so setPrice(5)
     * stores 5.0 and getPrice() then returns 5.0.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public List<Integer> getFlags() {
        return flags;
    }

    public void setFlags(List<Integer> flags) {
        this.flags = flags;
    }

    public List<ArticleBlob> getArticleBlobs() {
        return articleBlobs;
    }

    public void setArticleBlobs(List<ArticleBlob> articleBlobs) {
        this.articleBlobs = articleBlobs;
    }

    public int getMinimumQuantityPerTransaction() {
        return minimumQuantityPerTransaction;
    }

    public void setMinimumQuantityPerTransaction(int minimumQuantityPerTransaction) {
        this.minimumQuantityPerTransaction = minimumQuantityPerTransaction;
    }

    public int getMaximumQuantityPerTransaction() {
        return MaximumQuantityPerTransaction;
    }

    public void setMaximumQuantityPerTransaction(int maximumQuantityPerTransaction) {
        MaximumQuantityPerTransaction = maximumQuantityPerTransaction;
    }

    public String getSectorSvg() {
        return sectorSvg;
    }

    public void setSectorSvg(String sectorSvg) {
        this.sectorSvg = sectorSvg;
    }
}
