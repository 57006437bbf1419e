/*
 * Equality and hash depend only on the cached class name, so keys with the same name compare equal
 * whatever their type field holds.
 */
package keys

import classnames.ClassNameCache
import kotlin.reflect.KClass

/**
 * Key whose value is the name of the given class.
 */
class ClassNameKey(kClass: KClass<*>) : ValueKey {
   /**
    * Not read by equals or hashCode.
    */
   @JvmField
   var type: KClass<*>? = null

   val name = ClassNameCache.getCachedName(kClass)

   override val value: String get() = name

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClassNameKey) return false
      return name == other.name
   }

   override fun hashCode(): Int = name.hashCode()

   override fun toString(): String = "q:'$name'"
}
