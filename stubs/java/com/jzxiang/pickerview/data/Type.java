package com.jzxiang.pickerview.data;

/**
 * Stand-in for Type of the time picker library (com.jzxiang.pickerview): which fields the picker
 * offers. The app only picks a year, month and day.
 */
public enum Type {
    YEAR_MONTH_DAY
}
