package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

/**
 * A card type that the validated terminal accepts; stored as a SugarRecord row until log out.
 */
public class CardType extends SugarRecord {
    @Expose
    @SerializedName("CardTypeId")
    private long cardTypeId;
    @Expose
    @SerializedName("CardTypeName")
    private String cardTypeName;

    public long getCardTypeId() {
        return cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }
}
