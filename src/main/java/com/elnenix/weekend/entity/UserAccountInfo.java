/*
 * Holds five account figures, balance, history income, last income, fee rate and bonus pools, all
 * as Strings exactly as set. No rounding or parsing happens here, so a caller computing with a
 * value such as a fee rate must convert it and handle null or non-numeric text itself.
 */
package com.elnenix.weekend.entity;

public class UserAccountInfo {
    private String balance;
    private String historyIncome;
    private String lastIncome;
    private String feeRate;
    private String bonusPools;

    public String getBalance() {
        return balance;
    }

    public String getBonusPools() {
        return bonusPools;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getHistoryIncome() {
        return historyIncome;
    }

    public String getLastIncome() {
        return lastIncome;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBonusPools(String bonusPools) {
        this.bonusPools = bonusPools;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setHistoryIncome(String historyIncome) {
        this.historyIncome = historyIncome;
    }

    public void setLastIncome(String lastIncome) {
        this.lastIncome = lastIncome;
    }
}
