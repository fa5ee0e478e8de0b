package com.ericsson.audit;

import com.ericsson.enumeration.AuditAction;
import com.ericsson.enumeration.AuditType;
import com.ericsson.service.IAuditManager;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Maps;
import com.mediakind.neptune.common.log.TitleWoContextLogger;
import com.tandbergtv.watchpoint.pmm.util.LocalizedMessageUtil;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Builds and resolves audit message patterns.
 * 
 */
public class AuditMessages {

    private static final Logger LOGGER = new TitleWoContextLogger(Logger.getLogger(AuditMessages.class));

    private static final String DEFAULT_BUNDLE_NAME = "com.ericsson.audit.auditMessages";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final LocalizedMessageUtil MESSAGE_UTIL = new LocalizedMessageUtil("contract",
            DEFAULT_BUNDLE_NAME, AuditMessages.class.getClassLoader());

    private AuditMessages() {

    }

    /**
     * Encodes the key and arguments as a JSON object such as {"key":"k","args":[1,"x"]}, so the
     * text can be resolved later by getMessageValueByPattern. A null args array is written as
     * "args":null.
     */
    private static String getMessagePattern(String messageKey, Object[] args) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("key", messageKey);
        map.put("args", args);
        try {
            return MAPPER.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            // An argument Jackson cannot serialize aborts the call, so logAudit records nothing.
            throw new IllegalArgumentException("Illegal arguments " + map, e);
        }
    }

    /**
     * Get message value by pattern.
     * 
     * @param pattern
     *            Message pattern
     * @return Message value
     */
    public static String getMessageValueByPattern(String pattern) {
        try {
            Map<String, Object> map = MAPPER.readValue(pattern, Map.class);
            String key = (String) map.get("key");
            // Arguments come back as JSON values (numbers, strings, lists or maps), not their
            // original types.
            List<Object> args = (List<Object>) map.get("args");
            if (args == null) {
                return MESSAGE_UTIL.getMessageValue(key);
            } else {
                return MESSAGE_UTIL.getMessageValue(key, args.toArray(new Object[args.size()]));
            }
        } catch (Exception e) {
            LOGGER.error("Get message by pattern failed.", e);
            return MESSAGE_UTIL.getMessageValue("audit.default.message");
        }
    }

    /**
     * Add audit information.
     * 
     * @param auditManager
     *            audit manager interface
     * @param auditType
     *            audit type
     * @param action
     *            audit action
     * @param key
     *            audit message key
     * @param values
     *            audit message arguments, replaces the place holders defined in contract bundle for the property key.
     */
    public static void logAudit(IAuditManager auditManager, AuditType auditType, AuditAction action, String key,
            Object[] values) {
        String messagePattern = getMessagePattern(key, values);
        // The stored message is the JSON pattern, not resolved text.
        auditManager.logAudit(auditType.getValue(), action.getValue(), messagePattern);
    }
}
