/*
 * Estimates the eCPM of a loaded Google banner, interstitial or rewarded ad by reading private
 * fields of the ad SDK's objects through Java reflection. Each public calculateEcpmOf overload
 * runs on Dispatchers.Default and tries its strategies in a fixed order, keeping the first
 * non-null CalculatedEcpm. The order is two fixed field paths from ResponseInfo, then a
 * format-specific path for interstitial and rewarded ads, then a recursive object-graph search.
 * Every strategy that finds a value divides a numeric field by 1000 and tags it "USD". The nested
 * classes and objects are message suppliers passed to the logger.
 */
package com.drabenex.xmediator.mediation.google_ads.clientbidding

import com.drabenex.xmediator.mediation.google_ads.clientbidding.ecpm.CalculatedEcpm
import com.drabenex.xmediator.mediation.google_ads.utils.GoogleLogger
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * isTest turns a read value of exactly 0 into 0.001. calculateEcpmLegacyEnabled gates the
 * interstitial and rewarded format paths. calculateEcpmRecursiveEnabled gates the object-graph
 * search, and calculateEcpmRecursiveFallbackEnabled picks how that search reads the price.
 */
internal class EcpmCalculator(
    private val logger: GoogleLogger,
    private val isTest: Boolean = false,
    private val calculateEcpmLegacyEnabled: Boolean = false,
    private val calculateEcpmRecursiveEnabled: Boolean = false,
    private val calculateEcpmRecursiveFallbackEnabled: Boolean = false
) {
    /**
     * This function is used to calculate the actual ECPM of a banner.
     *
     * GIVEN a banner
     * THEN we get the price from a property chain
     *
     * @return Price in USD.
     */
    suspend fun calculateEcpmOf(view: AdView?): CalculatedEcpm? = withContext(Dispatchers.Default) {
        try {
            val before = System.currentTimeMillis()
            logger.debug(BannerStartLog)
            var ecpm: CalculatedEcpm? = null
            // Each elvis step runs only while ecpm is still null. A null view, or a null
            // responseInfo, skips every step and yields null. Banners have no format-specific
            // step.
            ecpm = ecpm ?: view?.responseInfo?.readEcpmByPath()
            ecpm = ecpm ?: view?.responseInfo?.calculateEcpmByAlternatePath()
            ecpm = ecpm ?: view?.responseInfo?.calculateEcpmByReflectionSearch()
            val after = System.currentTimeMillis()
            // The elapsed time is wall-clock milliseconds across all strategies tried.
            logger.debug(BannerResultLog(ecpm, after - before))
            ecpm
        } catch (e: Exception) {
            // The two path strategies catch their own errors, but the reflection search does not.
            // Its exceptions end up here, and the banner result becomes null.
            logger.error(BannerErrorLog(view, e))
            null
        }
    }

    /**
     * This function is used to calculate the actual ECPM of an interstitial.
     *
     * GIVEN an interstitial
     * THEN we get the price from a property chain
     *
     * @return Price in USD.
     */
    suspend fun calculateEcpmOf(ad: InterstitialAd): CalculatedEcpm? = withContext(Dispatchers.Default) {
        try {
            val before = System.currentTimeMillis()
            logger.debug(InterstitialStartLog)
            var ecpm: CalculatedEcpm? = null
            ecpm = ecpm ?: ad.responseInfo.readEcpmByPath()
            ecpm = ecpm ?: ad.responseInfo.calculateEcpmByAlternatePath()
            // This step runs only after both ResponseInfo paths have failed, and it returns null
            // at once unless calculateEcpmLegacyEnabled is set.
            ecpm = ecpm ?: ad.calculateInterstitialEcpm()
            // This is the last resort; its exceptions reach the catch below.
            ecpm = ecpm ?: ad.responseInfo.calculateEcpmByReflectionSearch()
            val after = System.currentTimeMillis()
            logger.debug(InterstitialResultLog(ecpm, after - before))
            ecpm
        } catch (e: Exception) {
            logger.error(InterstitialErrorLog(ad, e))
            null
        }
    }

    /**
     * This function is used to calculate the actual ECPM of a rewarded ad.
     *
     * GIVEN a rewarded ad
     * THEN we get the price from a property chain
     *
     * @return Price in USD.
     */
    suspend fun calculateEcpmOf(ad: RewardedAd): CalculatedEcpm? = withContext(Dispatchers.Default) {
        try {
            val before = System.currentTimeMillis()
            logger.debug(RewardedStartLog)
            var ecpm: CalculatedEcpm? = null
            ecpm = ecpm ?: ad.responseInfo.readEcpmByPath()
            ecpm = ecpm ?: ad.responseInfo.calculateEcpmByAlternatePath()
            ecpm = ecpm ?: ad.calculateRewardedEcpm()
            ecpm = ecpm ?: ad.responseInfo.calculateEcpmByReflectionSearch()
            val after = System.currentTimeMillis()
            logger.debug(RewardedResultLog(ecpm, after - before))
            ecpm
        } catch (e: Exception) {
            // The message includes the ad's runtime class name alongside the exception message.
            logger.error(RewardedErrorLog(ad, e))
            null
        }
    }

    private fun ResponseInfo.readEcpmByPath(): CalculatedEcpm? {
        logger.debug(Strategy1Log)
        return try {
            // The fold starts at this ResponseInfo and replaces the current object with the named
            // field's value at each step. A missing field or a null value throws, and the catch
            // turns that into null. For example, if the final "d" value prints as "2500", toFloat
            // gives 2500.0 and dividing by 1000 gives CalculatedEcpm("USD", 2.5). A non-numeric
            // string makes toFloat throw NumberFormatException.
            listOf("zza", "zza", "h", "d")
                .fold<String, Any>(this) { instance, fieldName -> instance.getFieldValue(fieldName) }
                .getFieldValue("ae")
                .getFieldValue("d")
                .toString()
                .toFloat()
                .div(1000)
                .let { if (it == 0f && isTest) it + 0.001f else it }
                .let { CalculatedEcpm("USD", it) }
        } catch (e: Exception) {
            logger.error(ResponseErrorLog(e))
            null
        }
    }

    private fun ResponseInfo.calculateEcpmByAlternatePath(): CalculatedEcpm? {
        logger.debug(Strategy2Log)
        return try {
            // This is the same chain as readEcpmByPath except that the fourth field name is "e"
            // instead of "d".
            listOf("zza", "zza", "h", "e")
                .fold<String, Any>(this) { instance, fieldName -> instance.getFieldValue(fieldName) }
                .getFieldValue("ae")
                .getFieldValue("d").toString()
                .toFloat()
                .div(1000)
                .let { if (it == 0f && isTest) it + 0.001f else it }
                .let { CalculatedEcpm("USD", it) }
        } catch (e: Exception) {
            logger.error(ListErrorLog(e))
            null
        }
    }

    private fun ResponseInfo.calculateEcpmByReflectionSearch(): CalculatedEcpm? {
        // When the search is disabled, the result is null and no logging happens.
        if (!calculateEcpmRecursiveEnabled) return null

        logger.debug(ExhaustiveCalculationLog)
        // A fresh set is passed for each search, so objects visited in an earlier call do not
        // affect this one.
        return this.findEcpmInstance(mutableSetOf())
    }

    private fun InterstitialAd.calculateInterstitialEcpm(): CalculatedEcpm? {
        if (!calculateEcpmLegacyEnabled) return null
        logger.debug(FormatCalculationLog)
        return try {
            // This path starts from the InterstitialAd itself, not its ResponseInfo, and must end
            // at an ArrayList. A different type throws ClassCastException, and an empty list makes
            // first() throw NoSuchElementException. Only the first element's "ae" and then "d"
            // fields are read.
            listOf("zzc", "zza", "a", "a", "i", "b", "a")
                .fold<String, Any>(this) { instance, fieldName -> instance.getFieldValue(fieldName) }
                .let { it as ArrayList<*> }
                .first()!!
                .getFieldValue("ae")
                .getFieldValue("d").toString()
                .toFloat()
                .div(1000)
                .let { if (it == 0f && isTest) it + 0.001f else it }
                .let { CalculatedEcpm("USD", it) }
        } catch (e: Exception) {
            logger.error(ListErrorLog(e))
            null
        }
    }

    private fun RewardedAd.calculateRewardedEcpm(): CalculatedEcpm? {
        if (!calculateEcpmLegacyEnabled) return null
        logger.debug(RewardedFormatCalculationLog)
        return try {
            // This mirrors the interstitial path with a different field chain from the RewardedAd.
            // It also reads only the first list element and applies the same divide-by-1000 and
            // test-mode handling.
            listOf("zzb", "zza", "b", "i", "b", "a")
                .fold<String, Any>(this) { instance, fieldName -> instance.getFieldValue(fieldName) }
                .let { it as ArrayList<*> }
                .first()!!
                .getFieldValue("ae")
                .getFieldValue("d").toString()
                .toFloat()
                .div(1000)
                .let { if (it == 0f && isTest) it + 0.001f else it }
                .let { CalculatedEcpm("USD", it) }
        } catch (e: Exception) {
            logger.error(ListErrorLog(e))
            null
        }
    }

    /**
     * This message is shared by the alternate ResponseInfo path and both format paths.
     */
    private class ListErrorLog(private val exception: Exception) : () -> String {
        override fun invoke(): String {
            return "Could not estimate ecpm. Error: ${exception.message}"
        }
    }

    // Reads a declared field of the instance's class, falling back to its direct superclass
    private fun Any.getFieldValue(instanceName: String): Any {
        val loadedInstance = try {
            javaClass.getDeclaredField(instanceName)
        } catch (e: NoSuchFieldException) {
            javaClass.superclass.getDeclaredField(instanceName)
        }
        // Making the field accessible lets private fields be read. Only the declaring class and
        // one superclass level are searched, so a field declared higher up throws
        // NoSuchFieldException.
        loadedInstance.isAccessible = true
        // The !! turns a null field value into a NullPointerException, which each caller's catch
        // block treats as a failed strategy.
        return loadedInstance.get(this)!!
    }

    /**
     * This is a depth-first search over every reachable object. instancesChecked is shared by the
     * whole recursion, so each equal object is visited once and reference cycles cannot loop
     * forever.
     */
    private fun Any?.findEcpmInstance(instancesChecked: MutableSet<Any>): CalculatedEcpm? {
        if (this == null) return null
        if (instancesChecked.contains(this)) return null
        instancesChecked.add(this)

        // Check fields of some classes
        var currentClass: Class<*>? = this.javaClass
        // The loop walks from the runtime class up through its superclasses, reading each class's
        // own declared fields, including static ones.
        while (currentClass != null && currentClass != Class::class.java) {
            for (field in currentClass.declaredFields) {
                field.isAccessible = true
                // A String field counts as a match when its value equals "USD". The price is then
                // looked for in the same class that declared that field.
                if (field.type == String::class.java && field.get(this) == "USD") {
                    // A match ends the search of this object. Fallback mode needs exactly one
                    // primitive long field in that class; singleOrNull gives null for none or
                    // several. A null result returns only from this object, so the caller's loop
                    // goes on with its remaining fields.
                    return if (calculateEcpmRecursiveFallbackEnabled) {
                        val longField = currentClass.declaredFields
                            .filter { it.type == Long::class.javaPrimitiveType }
                            .singleOrNull()
                        if (longField == null) {
                            null
                        } else {
                            longField.isAccessible = true

                            val result = longField.get(this).toString().toFloat() / 1000

                            CalculatedEcpm("USD", result)
                        }
                    } else {
                        // If there is no field "d", NoSuchFieldException escapes the whole search.
                        // A value of 4200 becomes 4.2.
                        val field1 = currentClass.getDeclaredField("d")
                        field1.isAccessible = true

                        val result = field1.get(this).toString().toFloat() / 1000

                        CalculatedEcpm("USD", result)
                    }
                } else {
                    // Primitive fields are skipped. Null values of object fields are recursed into
                    // but stop at the null check.
                    if (!field.type.isPrimitive) {
                        val value = field.get(this)
                        val ecpm = value.findEcpmInstance(instancesChecked)
                        if (ecpm != null) {
                            return ecpm
                        }
                    }
                }
            }
            currentClass = currentClass.superclass
        }

        // Recursive calls to the collection elements
        if (this is Map<*, *>) {
            for ((_, item) in this) {
                val ecpm = item?.findEcpmInstance(instancesChecked)
                if (ecpm != null) {
                    return ecpm
                }
            }
        } else if (this is Collection<*>) {
            for (item in this) {
                val ecpm = item?.findEcpmInstance(instancesChecked)
                if (ecpm != null) {
                    return ecpm
                }
            }
        }

        return null
    }

    private class RewardedErrorLog(private val ad: RewardedAd, private val exception: Exception) : () -> String {
        override fun invoke(): String {
            return "Could not estimate ecpm. Rewarded class is: ${ad::class.java.name}. Error: ${exception.message}"
        }
    }

    private class InterstitialErrorLog(
        private val ad: InterstitialAd,
        private val exception: Exception
    ) : () -> String {
        override fun invoke(): String {
            return "Could not estimate ecpm. Interstitial class is: ${ad::class.java.name}. Error: ${exception.message}"
        }
    }

    private class BannerErrorLog(private val view: AdView?, private val exception: Exception) : () -> String {
        override fun invoke(): String {
            // When the view is null, the class-name part prints as "null".
            return "Could not estimate ecpm. Banner class is: ${view?.let { it::class.java.name }}. Error: ${exception.message}"
        }
    }

    private class ResponseErrorLog(private val exception: Exception) : () -> String {
        override fun invoke(): String {
            return "Could not estimate ecpm. Error: ${exception.message}"
        }
    }

    /**
     * All three start messages have identical text, so the log line alone does not show the ad
     * format.
     */
    private object RewardedStartLog : () -> String {
        override fun invoke(): String {
            return "Starting calculation of ecpm:"
        }
    }

    private object InterstitialStartLog : () -> String {
        override fun invoke(): String {
            return "Starting calculation of ecpm:"
        }
    }

    private object BannerStartLog : () -> String {
        override fun invoke(): String {
            return "Starting calculation of ecpm:"
        }
    }

    /**
     * The ecpm part prints whatever CalculatedEcpm's toString gives, or "null" when every strategy
     * failed.
     */
    private class RewardedResultLog(private val ecpm: CalculatedEcpm?, private val elapsedMs: Long) : () -> String {
        override fun invoke(): String {
            return "Ecpm is: $ecpm. Operation took $elapsedMs ms."
        }
    }

    private class InterstitialResultLog(private val ecpm: CalculatedEcpm?, private val elapsedMs: Long) : () -> String {
        override fun invoke(): String {
            return "Ecpm is: $ecpm. Operation took $elapsedMs ms."
        }
    }

    private class BannerResultLog(private val ecpm: CalculatedEcpm?, private val elapsedMs: Long) : () -> String {
        override fun invoke(): String {
            return "Ecpm is: $ecpm. Operation took $elapsedMs ms."
        }
    }

    private object RewardedFormatCalculationLog : () -> String {
        override fun invoke(): String {
            return "Using format calculation..."
        }
    }

    private object FormatCalculationLog : () -> String {
        override fun invoke(): String {
            return "Using format calculation..."
        }
    }

    /**
     * This message is logged only when calculateEcpmRecursiveEnabled is set.
     */
    private object ExhaustiveCalculationLog : () -> String {
        override fun invoke(): String {
            return "Using exhaustive calculation..."
        }
    }

    private object Strategy2Log : () -> String {
        override fun invoke(): String {
            return "Using strategy 2..."
        }
    }

    private object Strategy1Log : () -> String {
        override fun invoke(): String {
            return "Using strategy 1..."
        }
    }
}
