// Stand-in for an outside library.
package com.tandbergtv.watchpoint.pmm.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LocalizedMessageUtil {

    private final String bundleName;

    private final String defaultBundleName;

    private final ClassLoader classLoader;

    public LocalizedMessageUtil(String bundleName, String defaultBundleName, ClassLoader classLoader) {
        this.bundleName = bundleName;
        this.defaultBundleName = defaultBundleName;
        this.classLoader = classLoader;
    }

    /** The key's text from the first bundle, else the default one, values filled in. */
    public String getMessageValue(String key, Object... args) {
        String text;
        try {
            text = ResourceBundle.getBundle(bundleName, Locale.getDefault(), classLoader).getString(key);
        } catch (MissingResourceException e) {
            text = ResourceBundle.getBundle(defaultBundleName, Locale.getDefault(), classLoader).getString(key);
        }
        return MessageFormat.format(text, args);
    }
}
