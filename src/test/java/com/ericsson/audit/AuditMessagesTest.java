/*
 * Tests AuditMessages both ways: logAudit turns a key and values into a JSON pattern for the given
 * manager, and getMessageValueByPattern resolves such a pattern back into filled-in text.
 */
package com.ericsson.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ericsson.enumeration.AuditAction;
import com.ericsson.enumeration.AuditType;

import org.junit.Test;

public class AuditMessagesTest {

    /**
     * Set only by the manager lambda, so it stays null when logAudit fails before handing anything
     * on.
     */
    private String logged;

    private void logAudit(String key, Object[] values) {
        AuditMessages.logAudit((type, action, message) -> logged = type + " " + action + " " + message,
                AuditType.CONTRACT, AuditAction.UPDATE, key, values);
    }

    @Test
    public void logAuditHandsOnPattern() {
        logAudit("k", new Object[] {1, "x"});
        // The pattern puts args before key, so this exact string depends on that field order.
        assertEquals("contract update {\"args\":[1,\"x\"],\"key\":\"k\"}", logged);
    }

    @Test
    public void resolvesTextWithValues() {
        assertEquals("Contract C1 created by bob",
                AuditMessages.getMessageValueByPattern("{\"key\":\"contract.created\",\"args\":[\"C1\",\"bob\"]}"));
    }

    @Test
    public void nullValues() {
        logAudit("contract.created", null);
        assertEquals("contract update {\"args\":null,\"key\":\"contract.created\"}", logged);
        // Skipping 16 characters drops the "contract update " prefix (8+1+6+1), leaving the JSON;
        // with null args, the placeholders stay unfilled.
        assertEquals("Contract {0} created by {1}", AuditMessages.getMessageValueByPattern(logged.substring(16)));
    }

    @Test
    public void failuresGiveDefaultMessage() {
        String text = "Audit message not available.";
        assertEquals(text, AuditMessages.getMessageValueByPattern("not json"));
        assertEquals(text, AuditMessages.getMessageValueByPattern("{\"key\":\"x\"}"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unwritableValueHandsOnNothing() {
        try {
            // A plain Object cannot be written as JSON, so the call throws before the manager
            // runs, and finally still checks that nothing was logged.
            logAudit("k", new Object[] {new Object()});
        } finally {
            assertNull(logged);
        }
    }
}
