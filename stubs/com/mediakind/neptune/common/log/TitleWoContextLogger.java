// Stand-in for an outside library.
package com.mediakind.neptune.common.log;

import org.apache.log4j.Logger;

public class TitleWoContextLogger extends Logger {

    private final Logger logger;

    public TitleWoContextLogger(Logger logger) {
        super(logger.getName());
        this.logger = logger;
    }

    @Override
    public void error(Object message, Throwable t) {
        logger.error(message, t);
    }
}
