/*
 * Pairs a card id with the reservations held on it, read from JSON under CardId and Reservations.
 * It and ReservationModel both implement Serializable.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardReservations implements Serializable {
    @Expose
    @SerializedName("CardId")
    private long cardId;

    @Expose
    @SerializedName("Reservations")
    private List<ReservationModel> reservations;

    /**
     * Leaves cardId at 0 and reservations null, so callers of getReservations() must handle null
     * until it is set.
     */
    public CardReservations() {
    }

    public CardReservations(long cardId, List<ReservationModel> reservations) {
        this.cardId = cardId;
        this.reservations = reservations;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public List<ReservationModel> getReservations() {
        return reservations;
    }

    public void setReservations(List<ReservationModel> reservations) {
        this.reservations = reservations;
    }
}
