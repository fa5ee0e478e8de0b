package com.ericsson.enumeration;

/**
 * Audit types.
 */
public enum AuditType {
    CONTRACT("contract");

    private final String value;

    AuditType(String value) {
        this.value = value;
    }

    /**
     * @return the recorded value
     */
    public String getValue() {
        return value;
    }
}
