package com.elnenix.weekend.entity;

import java.util.ArrayList;

/**
 * One session of a day, from time_start to time_end, with its tickets.
 */
public class OrderTicketPriceAndTime {
    private String time_start;
    private String time_end;
    private ArrayList<OrderTicket> tickets;

    public ArrayList<OrderTicket> getTickets() {
        return tickets;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }
}
