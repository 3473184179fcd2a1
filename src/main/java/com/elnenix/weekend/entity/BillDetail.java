/*
 * Holds one bill entry (amount, description, id and type) as Strings with plain accessors.
 * bill_amount is not parsed, so any arithmetic on it needs the caller to convert it first.
 */
package com.elnenix.weekend.entity;

public class BillDetail {


  private String bill_amount;
  private String bill_desc;
  private String bill_id;
  private String bill_type;

  public String getBill_amount() {
    return bill_amount;
  }

  public String getBill_desc() {
    return bill_desc;
  }

  public String getBill_id() {
    return bill_id;
  }

  public String getBill_type() {
    return bill_type;
  }

  public void setBill_amount(String bill_amount) {
    this.bill_amount = bill_amount;
  }

  public void setBill_desc(String bill_desc) {
    this.bill_desc = bill_desc;
  }

  public void setBill_id(String bill_id) {
    this.bill_id = bill_id;
  }

  public void setBill_type(String bill_type) {
    this.bill_type = bill_type;
  }

}
