/*
 * Implements two unrelated callbacks over three untyped fields, and each method casts those fields
 * to the types it needs, throwing ClassCastException when they hold anything else. get() reads
 * them as providers of a Context and two PreferencesStore values and builds a BackendServiceImpl.
 * onUploadFailure reads them as a string, an UploadCallback and an UploadHandler.
 */
package app.backend;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import app.context.ContextProvider;
import app.ext.UploadCallback;
import app.ext.UploadFailureListener;
import app.ext.UploadHandler;
import app.prefs.FirstPreferencesStoreFactory;
import app.prefs.PreferencesStore;
import app.prefs.SecondPreferencesStoreFactory;
import app.provider.ValueProvider;
import kotlin.jvm.internal.Intrinsics;

/** The fields hold different values depending on the constructor used. */
public final class BackendProvider implements ValueProvider, UploadFailureListener {
    public final Object callback;
    public final Object handler;
    public final Object name;

    /**
     * Puts the context provider in name and the two factory singletons in callback and handler,
     * the layout get() reads.
     */
    public BackendProvider(ContextProvider contextProvider) {
        FirstPreferencesStoreFactory firstFactory = FirstPreferencesStoreFactory.InstanceHolder.INSTANCE;
        SecondPreferencesStoreFactory secondFactory = SecondPreferencesStoreFactory.InstanceHolder.INSTANCE;
        this.name = contextProvider;
        this.callback = firstFactory;
        this.handler = secondFactory;
    }

    /**
     * Kotlin null checks reject a null koin or scope, but parameters may be null.
     */
    public BackendProvider(tf.a_2 koin, dg.c_2 scope, ag.a_2 parameters) {
        Intrinsics.checkNotNullParameter(koin, "koin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.name = koin;
        this.callback = scope;
        this.handler = parameters;
    }

    /**
     * The incoming string and map are dropped; the stored name string and callback are passed
     * instead.
     */
    @Override // app.ext.UploadFailureListener
    public final void onUploadFailure(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((UploadHandler) this.handler).handleUploadFailure((String) this.name, i, iOException, bArr, (UploadCallback) this.callback);
    }

    /**
     * Queries all three providers on every call and builds a new service each time, so nothing is
     * cached.
     */
    @Override // app.provider.ValueProvider
    public final Object get() {
        Context context = (Context) ((ValueProvider) this.name).get();
        PreferencesStore firstStore = (PreferencesStore) ((ValueProvider) this.callback).get();
        PreferencesStore secondStore = (PreferencesStore) ((ValueProvider) this.handler).get();
        return new BackendServiceImpl(context, firstStore, secondStore);
    }

    /**
     * This is the layout onUploadFailure reads.
     */
    public BackendProvider(UploadHandler uploadHandler, String str, UploadCallback uploadCallback) {
        this.name = str;
        this.callback = uploadCallback;
        this.handler = uploadHandler;
    }
}
