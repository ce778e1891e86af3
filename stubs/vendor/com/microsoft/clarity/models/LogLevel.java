// Stand-in for Microsoft Clarity's LogLevel (see Clarity.java one folder up).
package com.microsoft.clarity.models;

/** How much Clarity logs; the app asks for none. */
public enum LogLevel {
    None
}
