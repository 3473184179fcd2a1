/*
 * Keeps a list of Ticket objects with a high and a low price as text; the two bounds are stored
 * separately from the list, so nothing here recomputes them when tickets change.
 */
package com.elnenix.weekend.entity;

import java.util.ArrayList;

public class TicketPrice {
    private ArrayList<Ticket> ticketArray;
    private String highPrice;
    private String lowPrice;

    public String getHighPrice() {
        return highPrice;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public ArrayList<Ticket> getTicketArray() {
        return ticketArray;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setTicketArray(ArrayList<Ticket> ticketArray) {
        this.ticketArray = ticketArray;
    }
}
