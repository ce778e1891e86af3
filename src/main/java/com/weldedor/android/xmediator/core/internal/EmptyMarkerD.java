/*
 * An empty final class with no fields, methods or behavior.
 */
package com.weldedor.android.xmediator.core.internal;

public final class EmptyMarkerD {
}
