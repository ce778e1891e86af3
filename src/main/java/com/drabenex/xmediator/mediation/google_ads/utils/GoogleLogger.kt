/*
 * Adds a prefix built from the uuid, partner name and iid of one Google ad load to each log
 * message, then passes it to XMediatorLogger under a category. Loggers are created only through
 * buildLogger from GoogleLoadParams. Each level method wraps the caller's lambda in a wrapper
 * object that is itself a () -> String. The prefix and message text are therefore built only when
 * that wrapper is invoked, not when the level method is called.
 */
package com.drabenex.xmediator.mediation.google_ads.utils

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.google_ads.domain.entities.GoogleLoadParams

/**
 * Any of uuid, partnerName and iid may be null, and a null field is left out of the prefix rather
 * than printed.
 */
class GoogleLogger private constructor(
    private val category: Category,
    private val uuid: String?,
    private val partnerName: String?,
    private val iid: String?
) {

    /**
     * The four level methods differ only in the XMediatorLogger call and the wrapper class, and
     * all four wrappers build identical text.
     */
    fun debug(message: () -> String) {
        XMediatorLogger.debug(category, DebugMessage(message))
    }

    fun info(message: () -> String) {
        XMediatorLogger.info(category, InfoMessage(message))
    }

    fun warning(message: () -> String) {
        XMediatorLogger.warning(category, WarningMessage(message))
    }

    fun error(message: () -> String) {
        XMediatorLogger.error(category, ErrorMessage(message))
    }

    /**
     * It is an inner class so it can read the logger's uuid, partnerName and iid. It implements ()
     * -> String so it can be passed where a message lambda is expected.
     */
    private inner class DebugMessage(private val message: () -> String) : () -> String {
        override fun invoke(): String {
            return buildMessage()
        }

        /**
         * With uuid "u1", partnerName "Google", iid "7" and message "loaded", the result is "(u1)
         * Google (iid:7) loaded". With all three null, it is just "loaded".
         */
        fun buildMessage(): String {
            val result = StringBuilder()
            if (uuid != null) {
                result.append("(").append(uuid).append(") ")
            }

            if (partnerName != null) {
                result.append(partnerName).append(" ")
            }

            if (iid != null) {
                result.append("(iid:").append(iid).append(") ")
            }

            // The caller's lambda runs only here, after the prefix, and again on every invoke of
            // the wrapper.
            return result.append(message.invoke()).toString()
        }
    }

    private inner class WarningMessage(private val message: () -> String) : () -> String {
        override fun invoke(): String {
            return buildMessage()
        }

        fun buildMessage(): String {
            val result = StringBuilder()
            if (uuid != null) {
                result.append("(").append(uuid).append(") ")
            }

            if (partnerName != null) {
                result.append(partnerName).append(" ")
            }

            if (iid != null) {
                result.append("(iid:").append(iid).append(") ")
            }

            return result.append(message.invoke()).toString()
        }
    }

    private inner class ErrorMessage(private val message: () -> String) : () -> String {
        override fun invoke(): String {
            return buildMessage()
        }

        fun buildMessage(): String {
            val result = StringBuilder()
            if (uuid != null) {
                result.append("(").append(uuid).append(") ")
            }

            if (partnerName != null) {
                result.append(partnerName).append(" ")
            }

            if (iid != null) {
                result.append("(iid:").append(iid).append(") ")
            }

            return result.append(message.invoke()).toString()
        }
    }

    private inner class InfoMessage(private val message: () -> String) : () -> String {
        override fun invoke(): String {
            return buildMessage()
        }

        fun buildMessage(): String {
            val result = StringBuilder()
            if (uuid != null) {
                result.append("(").append(uuid).append(") ")
            }

            if (partnerName != null) {
                result.append(partnerName).append(" ")
            }

            if (iid != null) {
                result.append("(iid:").append(iid).append(") ")
            }

            return result.append(message.invoke()).toString()
        }
    }

    companion object {
        /**
         * category defaults to the plain Google category. Pass Category.googleC2S to log under the
         * C2S category instead.
         */
        fun buildLogger(params: GoogleLoadParams, category: Category = Category.google): GoogleLogger {
            return GoogleLogger(category, params.uuid, params.partnerName, params.iid)
        }
    }
}
