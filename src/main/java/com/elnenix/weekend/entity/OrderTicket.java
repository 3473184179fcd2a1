package com.elnenix.weekend.entity;

/**
 * A ticket on sale for one session. ticket_price and available are whole numbers as strings;
 * available "0" means no limit.
 */
public class OrderTicket {
    private String ticket_id;
    private String ticket_name;
    private String ticket_price;
    private String available;

    public String getAvailable() {
        return available;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public String getTicket_price() {
        return ticket_price;
    }
}
