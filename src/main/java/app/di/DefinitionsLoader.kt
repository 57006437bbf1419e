/*
 * Drives a registry to load module definitions and to create eager instances, timing each call
 * only when the logger level lets the timing be printed. Both branches of each method do the same
 * registry work, and only the logging differs.
 */
package app.di

import logging.Level
import modules.Module
import unnamed.TimeMeasure

class DefinitionsLoader {
    val registry = AdsHolder()
    val allowOverride: Boolean = true

    fun createEagerInstances() {
        registry.run {
            logger.info("create eager instances ...")
            if (logger.isAt(Level.DEBUG)) {
                val created = TimeMeasure.measureMillis {
                    instanceRegistry.createAllEagerInstances()
                }
                logger.debug("eager instances created in $created ms")
            } else {
                instanceRegistry.createAllEagerInstances()
            }
        }
    }

    fun loadModules(modules: List<Module>) {
        when {
            registry.logger.isAt(Level.INFO) -> {
                val duration = TimeMeasure.measureMillis {
                    registry.loadModules(modules, allowOverride)
                }
                // The count is read after loading, so it covers every factory in the registry, not
                // only those added by this call.
                val count = registry.instanceRegistry.factories.size
                registry.logger.info("loaded $count definitions - $duration ms")
            }

            else -> registry.loadModules(modules, allowOverride)
        }
    }
}
