/*
 * Exposes a Dependencies container through the Holder contract.
 */
package app.component

import app.dependencies.Dependencies

interface DependencyHolder : Holder {
    val holder: Dependencies
}
