/*
 * Supplies the EmptyPresenter from SignedInBuilder.Module's presenter method, which takes no
 * inputs, so the factory holds no state.
 */
package com.galbetix.driver.module.signedin;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignedInBuilder_Module_Presenter$app_4_6_0_721_releaseFactory implements Factory<EmptyPresenter> {
    /**
     * create returns this one shared object, which works because the factory keeps no per-use
     * state.
     */
    private static final SignedInBuilder_Module_Presenter$app_4_6_0_721_releaseFactory INSTANCE = new SignedInBuilder_Module_Presenter$app_4_6_0_721_releaseFactory();

    @Override
    public EmptyPresenter get() {
        // The presenter itself is not cached; each call asks the module again.
        return proxyPresenter$app_4_6_0_721_release();
    }

    public static SignedInBuilder_Module_Presenter$app_4_6_0_721_releaseFactory create() {
        return INSTANCE;
    }

    public static EmptyPresenter proxyPresenter$app_4_6_0_721_release() {
        return Preconditions.checkNotNull(
                SignedInBuilder.Module.presenter$app_4_6_0_721_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
