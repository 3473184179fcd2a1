/*
 * Groups an array of BillDetail entries under one bill_time string; the array is stored and
 * returned by reference, not copied.
 */
package com.elnenix.weekend.entity;

public class BillList {

  private BillDetail[] billList;
  private String bill_time;

  public BillDetail[] getBillList() {
    return billList;
  }

  public String getBill_time() {
    return bill_time;
  }

  public void setBillList(BillDetail[] billList) {
    this.billList = billList;
  }

  public void setBill_time(String bill_time) {
    this.bill_time = bill_time;
  }

}
