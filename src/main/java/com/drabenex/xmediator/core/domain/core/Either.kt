package com.drabenex.xmediator.core.domain.core

/**
 * The result of an operation that can fail: [Error] with its cause, or [Success] with its value.
 */
sealed class Either<out L, out R> {
    data class Error<out L>(val error: L) : Either<L, Nothing>()
    data class Success<out R>(val value: R) : Either<Nothing, R>()
}

fun <R> success(value: R): Either.Success<R> = Either.Success(value)

fun <L> error(error: L): Either.Error<L> = Either.Error(error)

@JvmName("asSuccess")
fun <R> R.success(): Either.Success<R> = Either.Success(this)

@JvmName("asError")
fun <L> L.error(): Either.Error<L> = Either.Error(this)
