/*
 * Holds one mutable, nullable AdsHolder reference, which is null until assigned.
 */
package holders

import app.di.AdsHolder

object SharedInstances {
    var delegate: AdsHolder? = null
}
