/*
 * Runs one of four actions chosen by kind, casting target and payload to the types that kind
 * expects. Kind 4 adds an item to a PendingList. Kind 6 runs a Runnable and reports the outcome to
 * a TaskRunner handle's owner. Kind 10 hands a ResponseData to a ResponseSink. Kind 11 passes a
 * ValueProvider's value to a ResultCallback. Any other kind does nothing.
 */
package app.ads;

import app.tasks.TaskRunner;
import app.components.PendingList;
import app.inject.PendingItem;
import app.callbacks.ResultCallback;
import app.providers.ValueProvider;
import app.response.ResponseBase;
import app.response.ResponseData;
import app.sink.ResponseSink;

/**
 * Kinds of ActionRunnable that nothing constructs; they rest on classes of another version and on
 * library internals, so they stay out of the build.
 */
final class ActionRunnableUnusedKinds {
    /**
     * Roles differ by kind: for kinds 4 and 6 the target is the receiver, but for kind 11 the
     * callback arrives as payload and the provider as target.
     */
    void run(int kind, Object target, Object payload) {
        switch (kind) {
            case 4: {
                PendingList recv = (PendingList) target;
                PendingItem delayedItem = (PendingItem) payload;

                // Locking on the list makes the null check and the add one step. Until
                // resolvedItems exists the item is queued unresolved. After that it is resolved at
                // once through get().
                synchronized (recv) {
                    if (recv.resolvedItems == null) {
                        recv.pendingItems.add(delayedItem);
                    } else {
                        // delayedItem.get() runs while the list is locked, so a slow get() holds
                        // up every other kind-4 call on the same list.
                        recv.resolvedItems.add(delayedItem.get());
                    }
                }
                break;
            }
            case 6: {
                Runnable task = (Runnable) target;
                // The payload is also cast to Handle below, so it must be one. ClassCastException
                // is an Exception, so a mismatch is first caught here, and then the cast in the
                // catch throws it out after the task has already run.
                TaskRunner.TaskCallback awaitTaskHandle = (TaskRunner.TaskCallback) payload;

                // Only Exception is caught. An Error thrown by the task propagates, and neither
                // setResult nor setException is called.
                try {
                    // Run the task on the current thread
                    task.run();
                    // Notify success
                    ((TaskRunner.Handle) awaitTaskHandle).owner.setResult(null);
                } catch (Exception exception) {
                    // Notify the caller that it fails
                    ((TaskRunner.Handle) awaitTaskHandle).owner.setException(exception);
                }
                break;
            }
            case 10: {
                // The payload must really be a ResponseData. Any other ResponseBase throws
                // ClassCastException here.
                final ResponseData response = (ResponseData) ((ResponseBase) payload);
                ((ResponseSink) target).deliver(response);
                break;
            }
            case 11: {
                ResultCallback recv = (ResultCallback) payload;
                ValueProvider supplier = (ValueProvider) target;

                // Exceptions from either get() or accept() go to errorSink.
                try {
                    recv.accept(supplier.get());
                } catch (Exception e) {
                    // If errorSink is null, the catch block itself throws NullPointerException and
                    // the original exception is lost.
                    recv.errorSink.report(e);
                }
                break;
            }
        }
    }
}
