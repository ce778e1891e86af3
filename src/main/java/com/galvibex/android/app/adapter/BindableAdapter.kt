/*
 * Marker interface generic over T; declares no members of its own.
 */
package com.galvibex.android.app.adapter

interface BindableAdapter<T> {
}
