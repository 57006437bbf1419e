/*
 * Supplies java.util.Random as the calling thread's ThreadLocalRandom, fetched fresh on each
 * access.
 */
package random

import platformrandom.RandomProviderBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProviderBase() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
