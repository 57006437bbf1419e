/*
 * Collects unrelated top-level helpers that share no state. The index and state checks build
 * messages from %s templates through CoroutineUtils.lenientFormat and throw
 * IndexOutOfBoundsException, IllegalArgumentException, IllegalStateException or
 * NullPointerException. A duration encoding stores a count shifted left by one, and the lowest bit
 * tells a nanosecond value from a millisecond one. Other helpers register the Android context with
 * Koin, pick a component's dg.c_2, build or intercept an sd.e_2, test for the qe.b_2.a marker and
 * read an iterator with a default.
 */
package app.ext

import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Point
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.b_2
import androidx.core.graphics.drawable.IconCompat
import app.consent.AppPrefs
import app.deferred.putBooleanAsync
import app.res.AnimResources
import app.res.DrawableResources
import app.res.StringResources
import com.obrinex.flashalert.ui.screen.component.main.MainActivity
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.internal.measurement.zzpu
import s5.OfflineAd

// Copies of library internals (coroutines, Koin, Guava checks) that nothing in the app calls; out of the build.
fun describeIndexViolation(index: Int, size: Int, desc: String): String = when {
    // A negative index is reported before the size is checked, so a negative size throws only when
    // the index is non-negative.
    index < 0 -> CoroutineUtils.lenientFormat("%s (%s) must not be negative", desc, index)
    // This branch throws instead of returning a message: describeIndexViolation(3, -1, "index")
    // ends in IllegalArgumentException with "negative size: -1".
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> CoroutineUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

fun toDurationInt(i: Int, timeUnit: ke.d_2): Long {
    // Uses ke.d_2's ordering. Units up to SECONDS are encoded straight from nanoseconds, and later
    // units go through toDurationLong, which may pick the millisecond form.
    return if (timeUnit <= ke.d_2.SECONDS) {
        // Nanosecond-based value, stored shifted left by one
        CoroutineUtils.convertUnitOverflow(i.toLong(), timeUnit, ke.d_2.NANOSECONDS) shl 1
    } else {
        toDurationLong(i.toLong(), timeUnit)
    }
}

fun toDurationLong(j: Long, timeUnit: ke.d_2): Long {
    val nanos = ke.d_2.NANOSECONDS
    // Counts whose nanosecond value lies within plus or minus this bound use the nanosecond
    // encoding; larger counts fall back to the millisecond encoding.
    val duration = CoroutineUtils.convertUnitOverflow(4611686018426999999L, nanos, timeUnit)
    // The bound is converted into timeUnit rather than j into nanoseconds, so j is tested with no
    // arithmetic on it.
    return if (-duration <= j && j <= duration) {
        CoroutineUtils.convertUnitOverflow(j, timeUnit, nanos) shl 1
    } else {
        // Outside the bound, the count is converted to milliseconds and passed through ge.d_2.Y
        // before durationFromMillisRaw sets the low bit.
        durationFromMillisRaw(ge.d_2.Y(CoroutineUtils.convertUnit(j, timeUnit, ke.d_2.MILLISECONDS)))
    }
}

// Millisecond-based value: shifted left by one with the lowest bit set
fun durationFromMillisRaw(raw: Long): Long {
    // For example, 5 ms becomes 11, while 3 ns encodes as 6, so the lowest bit tells the two units
    // apart.
    return (raw shl 1) + 1L
}

// Maps a zero-based ordinal to its value in 1..3, falling back to 1
fun ordinalToValue(ordinal: Int): Int {
    // For example, 0 maps to 1 and 2 maps to 3, while -1 or 3 map to 1.
    for (value in intArrayOf(1, 2, 3)) {
        if (value - 1 == ordinal) {
            return value
        }
    }
    return 1
}

fun checkIndex(i: Int, size: Int) {
    // Valid indices are 0 until size. With size 0, every index fails.
    if (i >= 0 && i < size) {
        return
    }
    // A negative index is reported before the size is looked at, and a negative size throws
    // IllegalArgumentException instead. checkIndex(-1, -1) gives "index (-1) must not be
    // negative", and checkIndex(5, -1) gives "negative size: -1".
    val message = when {
        i < 0 -> CoroutineUtils.lenientFormat("%s (%s) must not be negative", "index", i)
        size < 0 -> throw IllegalArgumentException("negative size: $size")
        else -> CoroutineUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", i, size)
    }
    throw IndexOutOfBoundsException(message)
}

fun requirePositiveParallelism(parallelism: Int) {
    // Zero or less throws IllegalArgumentException: 0 gives "Expected positive parallelism level,
    // but got 0".
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

fun checkPositionIndex(i: Int, size: Int) {
    // Unlike checkIndex, size itself is accepted, so 0..size allows insertion at the end.
    if (i !in 0..size) {
        // With size 3, index 3 passes, and index 4 fails with "index (4) must not be greater than
        // size (3)".
        throw IndexOutOfBoundsException(describeIndexViolation(i,size,"index"))
    }
}

fun checkRangeIndices(i: Int, i2: Int, size: Int) {
    if (i < 0 || i2 < i || i2 > size) {

        // Problems are reported in a fixed order: start index, then end index, then ordering. For
        // example, (2, 1, 5) reports that end index 1 is less than start index 2.
        throw IndexOutOfBoundsException(when {
            // A start past size is caught here even though the outer test only failed on the end:
            // (6, 7, 5) reports that start index 6 is greater than size 5.
            i < 0 || i > size -> describeIndexViolation(i, size, "start index")
            i2 < 0 || i2 > size -> describeIndexViolation(i2, size, "end index")
            else -> CoroutineUtils.lenientFormat(
                "end index (%s) must not be less than start index (%s)",
                i2,
                i
            )
        })

    }
}

fun checkState(value: String, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(value)
    }
}

fun requireTrue(value: Boolean) {
    if (!value) {
        throw IllegalArgumentException()
    }
}

fun checkStateFormatted(condition: Boolean, template: String, formatArg: Any?) {
    if (!condition) {
        throw IllegalStateException(CoroutineUtils.lenientFormat(template, formatArg))
    }
}

fun requireNonNull(reference: Any?, errorMessageTemplate: String) {
    if (reference == null) {
        // The template becomes the message as it stands, without formatting, and the reference
        // isn't returned.
        throw NullPointerException(errorMessageTemplate)
    }
}

fun Throwable.addSuppressedException(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses itself,
    // so identity is checked first.
    if (this !== exception) {
        addSuppressed(exception)
    }
}

fun tf.c_2.declareAndroidContext(androidContext: Context) {
    val koin = this.a
    // The log message is built only when INFO logging is enabled.
    if (koin.c.x(yf.a_2.INFO)) {
        koin.c.w("[init] declare Android Context")
    }
    // An Application is registered through gg.l_2. Any other Context is wrapped in a singleton
    // definition.
    if (androidContext is Application) {
        // Both branches build one module with zf.a_2(false) and pass it to koin.a in a one-element
        // list with true; they differ only in how the context enters that module.
        val module = zf.a_2(false)
        gg.l_2(androidContext, 1).j(module)
        koin.a(listOf(module), true)
    } else {
        // Register the context as a singleton definition in the root scope
        val module = zf.a_2(false)
        val definition = mf.b_2(androidContext)
        val kind = wf.c_2.Singleton
        val type = Context::class
        val scopeQualifier = cg.a_2.e
        val beanDefinition = wf.a_2(scopeQualifier, type, definition, kind)
        val mapping = CoroutineUtils.indexKey(type, null, scopeQualifier)
        val factory = xf.d_2(beanDefinition)
        module.a(mapping, factory, false)
        // The factory is also added to module.b only when module.a is set.
        if (module.a) {
            module.b.add(factory)
        }
        koin.a(listOf(module), true)
    }
}

fun createCoroutine(
    block: be.p_2<Any?, sd.e_2<Any?>, Any?>,
    receiver: Any?,
    completion: sd.e_2<Any?>
): sd.e_2<Any?> = if(block is ud.a_2) {
    // A block of type ud.a_2 makes the result itself through r. Otherwise td.b_2 or td.c_2 is
    // chosen by whether completion's context is the very object sd.h_2.l, compared by identity.
    block.r(receiver, completion)
} else {
    val context = completion.context
    if(context === sd.h_2.l){
        td.b_2(block, receiver, completion)
    }else {
        td.c_2(completion, context, block, receiver)
    }
}

/**
 * Cases are tried in order, so an object that matches two types takes the first. When none match
 * and vf.a_2.b is null, checkNotNull throws IllegalStateException.
 */
fun ComponentCallbacks.componentScope(): dg.c_2 = when (this) {
    is nf.a_2 -> a()
    is uf.b_2 -> a()
    is uf.a_2 -> b().a.d
    else -> checkNotNull(vf.a_2.b) { "KoinApplication has not been started" }.a.d
}

/**
 * qe.b_2.a is compared by identity, so an equal but distinct object does not count.
 */
fun isUndefined(anyObj: Any?): Boolean  = anyObj === qe.b_2.a

fun requireSegment(anyObj: Any?): qe.t_2<*> = if(anyObj === qe.b_2.a) {
    error("Does not contain segment")
} else {
    // Any value other than the marker is cast, and a null or an object of another class makes the
    // cast throw.
    anyObj as qe.t_2<*>
}

fun Iterator<*>.nextOrDefault(default: String?): Any? {
    return if(hasNext()){
        // Once the iterator is exhausted, returns default, which may itself be null, without
        // calling next.
        next()
    }else {
        default
    }
}

/**
 * A receiver that isn't a ud.c_2 is returned as it is.
 */
fun sd.e_2<Any?>.intercepted(): sd.e_2<Any?> =
    (this as? ud.c_2)?.run {
        // The result is cached in n, so the context is asked only on the first call. When the
        // context has no matching element, the continuation itself is cached.
        n ?: context.F(sd.f_2.a_2.l).let { it?.Y(this) ?: this }
            .also { n = it }
    } ?: this

/**
 * kind is fixed at construction, and get runs the selected call anew each time, caching nothing.
 */
class AppHelpers(@JvmField val kind: Int) : ValueProvider {
    override fun get(): Any? {
        // Any kind other than 0 or 1 uses zzow.
        return when (kind) {
            0 -> zzpo.zzb()
            1 -> zzpu.zzb()
            else -> zzow.zzc()
        }
    }

    // Unsupported here: always throws.
    fun acceptMessage(message: String) {
        throw NullPointerException()
    }

    // Unsupported here: always throws.
    fun acceptAd(ad: OfflineAd) {
        throw NullPointerException()
    }
}

