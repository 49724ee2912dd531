/*
 * Gson fills this from the terminal validation reply. PosValidationActivity stores the id and
 * company id in DataUtils and hands both lists to SaveOperationsAndCardTypes.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A validated POS terminal with the operations and card types it allows.
 */
public class TerminalResponse {
    @Expose
    @SerializedName("Id")
    private long id;
    @Expose
    @SerializedName("CompanyId")
    private long companyId;
    /**
     * Stays null if the JSON has no "Operations" key. Each element is a SugarRecord that gets
     * saved after the previous terminal's rows are deleted.
     */
    @Expose
    @SerializedName("Operations")
    private List<Operation> operations;
    @Expose
    @SerializedName("CardTypes")
    private List<CardType> cardTypes;

    public long getId() {
        return id;
    }

    public long getCompanyId() {
        return companyId;
    }

    public List<Operation> getOperations() {
        return operations;
    }

    public List<CardType> getCardTypes() {
        return cardTypes;
    }
}
