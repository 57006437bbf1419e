/*
 * Concurrent queue specialised to Task items, adding no members of its own.
 */
package io.dispatch

import support.ConcurrentQueue

class TaskQueue : ConcurrentQueue<Task>()
