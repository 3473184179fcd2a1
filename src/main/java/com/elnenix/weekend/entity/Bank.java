/*
 * Holds one bank card record as eight String fields with plain getters and setters, and no
 * validation or formatting.
 */
package com.elnenix.weekend.entity;

public class Bank {


    private String bankArea;
    private String bankName;
    /**
     * bank_id and card_id are separate identifiers, and neither is checked for uniqueness here.
     */
    private String bank_id;
    private String branchName;
    private String cardIcon;
    /**
     * cardNumber is kept exactly as given, so any masking or grouping for display is left to the
     * caller.
     */
    private String cardNumber;
    private String card_id;
    /**
     * No field has a default value, so the getter of any field that was never set returns null.
     */
    private String realName;

   public String getBankArea() {
        return bankArea;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getRealName() {
        return realName;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

}
