/*
 * Memoizes each KClass's JVM binary name in a process-wide concurrent map, computing it on first
 * lookup.
 */
@file:JvmName("ClassNameCache")

package classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getCachedName(): String {
    var name = cache[this]
    if (name == null) {
        name = this.java.name
        cache[this] = name
    }
    return name
}
