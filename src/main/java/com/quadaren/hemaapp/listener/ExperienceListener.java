/*
 * Callback with two no-argument hooks that the implementer fills in.
 */
package com.quadaren.hemaapp.listener;

public interface ExperienceListener {
    void write();
    void add();
}
