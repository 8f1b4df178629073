package com.elrefen.deferred

/**
 * Callback for a resolved promise. The nested variants name the thread it runs on: [UI] on the
 * main looper, [Immediately] on the thread that resolves (or registers, when the promise is already
 * resolved), [Computation], [Disk] and [Network] on those pools.
 *
 * Done itself is a plain Kotlin interface on purpose: a Java lambda converts to it, a Kotlin
 * lambda does not, so `promise.done { ... }` in Kotlin goes to Promise.done(Function1), which maps.
 */
interface Done<D> {
    fun onDone(result: D)

    fun interface UI<D> : Done<D>, PromiseScheduler.OnUI

    fun interface Immediately<D> : Done<D>

    fun interface Computation<D> : Done<D>, PromiseScheduler.OnComputation

    fun interface Disk<D> : Done<D>, PromiseScheduler.OnDisk

    fun interface Network<D> : Done<D>, PromiseScheduler.OnNetwork

    /** Runs on the main looper, only while its context is alive (see PromiseScheduler.View.UIContextual). */
    abstract class UIContextual<D, C>(context: C) : PromiseScheduler.View.UIContextual(context), Done<D> {
        @Suppress("UNCHECKED_CAST")
        override fun getContext(): C = super.getContext() as C
    }

    /** Maps the resolved value: filter runs on the variant's thread. */
    interface Filter<D, D_OUT> : DoneFilter<D, D_OUT> {
        fun interface Immediately<D, D_OUT> : Filter<D, D_OUT>

        fun interface Computation<D, D_OUT> : Filter<D, D_OUT>, PromiseScheduler.OnComputation

        fun interface Disk<D, D_OUT> : Filter<D, D_OUT>, PromiseScheduler.OnDisk
    }

    /** Chains another promise on the resolved value: pipe runs on the variant's thread. */
    interface Pipe<D, D_OUT, F_OUT, P_OUT> : DonePipe<D, D_OUT, F_OUT, P_OUT> {
        fun interface Immediately<D, D_OUT, F_OUT, P_OUT> : Pipe<D, D_OUT, F_OUT, P_OUT>

        fun interface Computation<D, D_OUT, F_OUT, P_OUT> : Pipe<D, D_OUT, F_OUT, P_OUT>, PromiseScheduler.OnComputation

        fun interface Disk<D, D_OUT, F_OUT, P_OUT> : Pipe<D, D_OUT, F_OUT, P_OUT>, PromiseScheduler.OnDisk

        fun interface Network<D, D_OUT, F_OUT, P_OUT> : Pipe<D, D_OUT, F_OUT, P_OUT>, PromiseScheduler.OnNetwork
    }
}
