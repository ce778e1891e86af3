// Stand-in for Microsoft Clarity's ClarityConfig (see Clarity.java in this folder).
package com.microsoft.clarity;

import com.microsoft.clarity.models.LogLevel;

/** The Clarity project to record into, the user to name and how much to log. */
public final class ClarityConfig {

    private final String projectId;
    private final String userId;
    private final LogLevel logLevel;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel) {
        this.projectId = projectId;
        this.userId = userId;
        this.logLevel = logLevel;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
