package com.galvibex.android.app.persistence.event;

/**
 * Posted on EventBus when the API answers that the user is banned.
 */
public class UserBannedEvent {
}
