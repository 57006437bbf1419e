/*
 * Subclass of m_2 taking a capacity, with a shared EMPTY instance of capacity 4.
 */
package io.dispatch

import androidx.datastore.preferences.protobuf.m_2

class TaskStack(capacity: Int) : m_2(capacity) {
    companion object {
        @JvmField
        val EMPTY = TaskStack(4)
    }
}
