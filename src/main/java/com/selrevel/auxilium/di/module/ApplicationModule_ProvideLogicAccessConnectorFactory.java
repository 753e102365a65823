/*
 * Supplies LogicAccessConnector objects built by ApplicationModule.provideLogicAccessConnector
 * from a Stop fetched through its provider. get() resolves the Stop on each call, and the static
 * method rejects a null result.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogicAccessConnectorFactory implements Factory<LogicAccessConnector> {
    private final ApplicationModule module;

    /**
     * Resolved on every get(); any reuse of the same Stop comes from the provider, not from this
     * class.
     */
    private final Provider<Stop> stopProvider;

    public ApplicationModule_ProvideLogicAccessConnectorFactory(ApplicationModule module,
                                                                Provider<Stop> stopProvider) {
        this.module = module;

        this.stopProvider = stopProvider;
    }

    @Override
    public LogicAccessConnector get() {
        return provideLogicAccessConnector(module, stopProvider.get());
    }

    public static ApplicationModule_ProvideLogicAccessConnectorFactory create(ApplicationModule module,
                                                                              Provider<Stop> stopProvider) {
        return new ApplicationModule_ProvideLogicAccessConnectorFactory(module, stopProvider);
    }

    /**
     * The Stop arrives under the parameter name tour and is passed to the module unchanged; a null
     * module result throws a NullPointerException with the given message.
     */
    public static LogicAccessConnector provideLogicAccessConnector(ApplicationModule instance, Stop tour) {
        return Preconditions.checkNotNull(instance.provideLogicAccessConnector(tour), "Cannot return null from a non-@Nullable @Provides method");
    }

}
