/*
 * Pairs a card id with its list of Tickets, read from JSON under CardId and Tickets, and
 * implements Serializable.
 */
package biz.obvadex.infinity.merchant.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardTickets implements Serializable {
    @Expose
    @SerializedName("CardId")
    private long cardId;
    @Expose
    @SerializedName("Tickets")
    private List<Tickets> tickets;

    /**
     * Leaves cardId at 0 and tickets null until set, so callers of getTickets() must handle null.
     */
    public CardTickets() {
    }

    public CardTickets(long cardId, List<Tickets> tickets) {
        this.cardId = cardId;
        this.tickets = tickets;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public List<Tickets> getTickets() {
        return tickets;
    }

    public void setTickets(List<Tickets> tickets) {
        this.tickets = tickets;
    }
}
