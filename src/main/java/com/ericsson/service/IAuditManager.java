package com.ericsson.service;

/**
 * Records audits; the caller hands its implementation in.
 */
public interface IAuditManager {

    /**
     * Record an audit with its message pattern.
     */
    void logAudit(String auditType, String action, String message);
}
