/*
 * Lists the audit actions, each holding the lowercase text that getValue returns for recording.
 */
package com.ericsson.enumeration;

/**
 * Audit actions.
 */
public enum AuditAction {
    CREATE("create"), UPDATE("update");

    private final String value;

    AuditAction(String value) {
        this.value = value;
    }

    /**
     * @return the recorded value
     */
    public String getValue() {
        return value;
    }
}
