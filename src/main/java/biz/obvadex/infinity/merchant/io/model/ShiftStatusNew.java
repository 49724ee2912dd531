/*
 * Carries a shift's id, status and start time as read from JSON under ShiftId, ShiftStatus and
 * StartedAt.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShiftStatusNew {
    @Expose
    @SerializedName("ShiftId")
    private long shiftId;
    /**
     * shiftStatus and startedAt are plain strings, so status values and time formats are not
     * checked here.
     */
    @Expose
    @SerializedName("ShiftStatus")
    private String shiftStatus;
    @Expose
    @SerializedName("StartedAt")
    private String startedAt;

    public String getShiftStatus() {
        return shiftStatus;
    }

    public void setShiftStatus(String shiftStatus) {
        this.shiftStatus = shiftStatus;
    }


    public long getShiftId() {
        return shiftId;
    }

    public void setShiftId(long shiftId) {
        this.shiftId = shiftId;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }
}
