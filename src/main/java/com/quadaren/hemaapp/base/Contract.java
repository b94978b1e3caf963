/*
 * Holds constants used across the app: the server base URL and two role codes.
 */
package com.quadaren.hemaapp.base;

/**
 * 契约类
 */
public class Contract {
    /**
     * This is read once, when the class loads, and the system property overrides the default URL.
     */
    public static final String BASE_URL = System.getProperty("hemaapp.server", "https://www.server.example/");
    /**
     * 发包人
     */
    public static final int PROMULGATOR=115;
    /**
     * 开发者
     */
    public static final int DEVELOPER=116;
}
