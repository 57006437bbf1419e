package ringtone;

import android.content.Context;

import billing2.IapEco;
import unnamed.ViewFinder;

import com.android.billingclient.api.o0_2;

/**
 * Kind of ViewFactory that nothing constructs: it builds the billing client through the billing
 * library's internals (IapEco's billingClient lazy does this job), so it stays out of the build.
 */
final class ViewFactoryUnusedKinds {
    final int caseId;
    final Object owner;

    ViewFactoryUnusedKinds(Object obj, int caseId) {
        this.caseId = caseId;
        this.owner = obj;
    }

    Object run() {
        switch (this.caseId) {
            case 6:
                Object obj6 = this.owner;
                IapEco iapEco = (IapEco) obj6;
                Context context = iapEco.context;
                com.android.billingclient.api.a_2.a_3 builder = new com.android.billingclient.api.a_2.a_3(context);
                builder.c = ((IapEco) obj6).connectionListener;
                builder.a = new ViewFinder(5);
                // The checks run in order: context, listener, then the pending-purchases handler.
                // The first one missing throws IllegalArgumentException with its message.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                } else if (builder.c == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                } else if (builder.a == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                } else {
                    builder.a.getClass();
                    if (builder.c != null) {
                        ViewFinder viewFinder = builder.a;
                        com.google.android.material.search.b_2 purchasesListener = builder.c;
                        // builder.a() chooses between the two client implementations. Both receive
                        // the same handler, context and listener.
                        return builder.a() ? new o0_2(viewFinder, context, purchasesListener) : new com.android.billingclient.api.b_2(viewFinder, context, purchasesListener);
                    }
                    ViewFinder viewFinder2 = builder.a;
                    return builder.a() ? new o0_2(viewFinder2, context) : new com.android.billingclient.api.b_2(viewFinder2, context);
                }
        }
        return null;
    }
}
