/*
 * Holds one bound card's id, card name and shortened number as text, each read and written through
 * its own getter and setter with no checks.
 */
package com.quadaren.hemaapp.model;

/**
 * One bound bank card; shortBankcard holds the last digits only.
 */
public class QueryBankCardModel {

    private String id;
    private String cardname;
    private String shortBankcard;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    /**
     * Returns only the stored tail digits; the full number is never held in this class.
     */
    public String getShortBankcard() {
        return shortBankcard;
    }

    public void setShortBankcard(String shortBankcard) {
        this.shortBankcard = shortBankcard;
    }
}
