/*
 * Pairs an int verb with an anchor id that may be absent.
 */
package com.galvibex.android.app.model;

public class Rule {
    private int verb;
    private int anchor;
    /**
     * True only when the object is built with the two-argument constructor. Otherwise anchor stays
     * 0, so check hasAnchorView before using getAnchor.
     */
    private boolean hasAnchorView;

    public Rule(int verb) {
        this.verb = verb;
        this.hasAnchorView = false;
    }

    public Rule(int verb, int anchor) {
        this.verb = verb;
        this.anchor = anchor;
        this.hasAnchorView = true;
    }

    public int getAnchor() {
        return anchor;
    }

    public int getVerb() {
        return verb;
    }

    public boolean hasAnchorView() {
        return hasAnchorView;
    }
}
