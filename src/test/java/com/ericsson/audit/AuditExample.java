package com.ericsson.audit;

import com.ericsson.enumeration.AuditAction;
import com.ericsson.enumeration.AuditType;

import java.util.Arrays;

/**
 * Audits the key args[0] with the other args as values, then resolves it.
 */
public class AuditExample {

    public static void main(String[] args) {
        String[] stored = new String[1];
        AuditMessages.logAudit((type, action, message) -> System.out.println(type + " " + action + " " + (stored[0] = message)),
                AuditType.CONTRACT, AuditAction.CREATE, args[0], Arrays.copyOfRange(args, 1, args.length));
        System.out.println(AuditMessages.getMessageValueByPattern(stored[0]));
    }
}
