/*
 * The name is always "_", so every instance equals every other and all share one hash code.
 */
package keys

/**
 * Key whose value is "_".
 */
class UnderscoreKey : ValueKey {
   val name = "_"

   override val value: String get() = name

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnderscoreKey) return false
      return name == other.name
   }

   override fun hashCode(): Int = name.hashCode()

   override fun toString(): String = name
}
