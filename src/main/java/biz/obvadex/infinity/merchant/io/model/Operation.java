package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * An operation that the validated terminal may run, stored as a SugarRecord row and passed in
 * intents. The type id (column operation_type_id) picks the screen: 1 add, 2 subtract, 3 check
 * points, 4 confirm order, 5 check ticket, 6 sell tickets, 7 pay reservation.
 */
public class Operation extends SugarRecord implements Serializable {
    @Expose
    @SerializedName("OperationId")
    private long operationId;
    @Expose
    @SerializedName("OperationName")
    private String operationName;
    @Expose
    @SerializedName("OperationTypeId")
    private int operationTypeId;

    public long getOperationId() {
        return operationId;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getOperationTypeId() {
        return operationTypeId;
    }
}
