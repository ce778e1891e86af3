package com.galvibex.android.app.persistence.event;

/**
 * Posted on EventBus when the session can no longer be renewed: the user must log in again.
 */
public class LogoutEvent {
}
