/*
 * Assembles the upload screen by inflating its view, creating the interactor and passing both,
 * with the chosen behavior, into a Dagger component whose module builds the router. The parent
 * component has to supply the network client, media service and listener. Together with the bound
 * view, interactor and behavior, these fill the interactor's injected fields.
 */
package com.galbetix.driver.module.profile.documents.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.MediaService
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope

class UploadBuilder(
    dependency: ParentComponent
) : ViewBuilder<UploadView, UploadRouter, UploadBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [UploadRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [UploadRouter].
     */
    fun build(parentViewGroup: ViewGroup, behavior: UploadBehavior): UploadRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and bound with BindsInstance, so the router and the
        // injected fields share this one instance.
        val interactor = UploadInteractor()
        return DaggerUploadBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .behavior(behavior)
            .build()
            .uploadRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UploadView? {
        // The as? cast returns null instead of throwing when the layout's root is not an
        // UploadView.
        return inflater.inflate(R.layout.rib_upload, parentViewGroup, false) as? UploadView
    }

    interface ParentComponent {
        fun network(): DriverNetwork
        fun listener(): UploadInteractor.Listener
        fun mediaService(): MediaService
    }

    /**
     * Dagger component for this RIB.
     */
    @UploadScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<UploadInteractor>, BuilderComponent{
        @dagger.Component.Builder
        interface Builder {
            /**
             * The interactor reads the bound behavior to decide which document endpoint receives
             * the uploaded asset.
             */
            @BindsInstance
            fun behavior(behavior: UploadBehavior): Builder

            @BindsInstance
            fun interactor(interactor: UploadInteractor): Builder

            @BindsInstance
            fun view(view: UploadView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Provider for this RIB's presenter and router.
     */
    @dagger.Module
    abstract class Module {
        /**
         * Exposes the view as the interactor's presenter, so UploadView must implement
         * UploadPresenter.
         */
        @Binds
        internal abstract fun presenter(view: UploadView): UploadInteractor.UploadPresenter

        @dagger.Module
        companion object {
            /**
             * Because the router is scoped to UploadScope, each component builds it at most once.
             */
            @UploadScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: UploadView,
                interactor: UploadInteractor
            ): UploadRouter {
                return UploadRouter(view, interactor, component)
            }
        }
    }

    interface BuilderComponent {
        fun uploadRouter(): UploadRouter
    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    annotation class UploadScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    annotation class UploadInternal
}
