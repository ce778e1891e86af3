/*
 * Models ad errors as a small class hierarchy in which banner view errors carry a numeric code and
 * a message, and the unknown error carries nothing. Each concrete error class builds one static
 * instance when it initializes, so callers can reuse that object instead of constructing their
 * own. The int-taking constructors only forward to the no-argument or two-argument ones.
 */
package com.weldedor.android.xmediator.core.internal;

import org.jetbrains.annotations.NotNull;

public abstract class AdError2 {

    public AdError2() {
        super();
        return;
    }

    /**
     * The int argument is ignored; the constructor only forwards to the no-argument one.
     */
    public AdError2(int i) {
        this();
        return;
    }

    /**
     * Codes defined here sit next to each other: 120000 for view not shown, 120001 for obstructed
     * and 120002 for impression not recorded.
     */
    public abstract static class BannerViewError extends AdError2 {
        public final int code;
        @NotNull
        public final String message;

        public BannerViewError(int code, String message) {
            super(0);
            this.code = code;
            this.message = message;
            return;
        }

        /**
         * The trailing int is ignored; the call forwards to the two-argument constructor.
         */
        public BannerViewError(int code, String message, int i) {
            this(code, message);
            return;
        }

        public static final class ImpressionNotRecorded extends AdError2.BannerViewError {

            @NotNull
            public static final AdError2.BannerViewError.ImpressionNotRecorded instance = new ImpressionNotRecorded();

            public ImpressionNotRecorded() {
                super(120002, "Network didn't record impression.", 0);
                return;
            }
        }

        public static final class ViewNotShown extends AdError2.BannerViewError {

            @NotNull
            public static final AdError2.BannerViewError.ViewNotShown instance = new ViewNotShown();

            public ViewNotShown() {
                super(120000, "Banner ad view not shown for the whole impression time.", 0);
                return;
            }
        }

        public static final class ViewObstructed extends AdError2.BannerViewError {

            @NotNull
            public static final AdError2.BannerViewError.ViewObstructed instance = new ViewObstructed();

            public ViewObstructed() {
                super(120001, "Banner ad view was obstructed.", 0);
                return;
            }
        }
    }

    public static final class UnknownError extends AdError2 {

        @NotNull
        public static final AdError2.UnknownError instance = new UnknownError();

        public UnknownError() {
            super(0);
            return;
        }
    }
}
