/*
 * Wires up the documents screen. `build` inflates the view, creates the interactor and hands both,
 * together with the parent component, to the Dagger component, which then supplies the router. The
 * component also serves as `UploadBuilder.ParentComponent`, so the upload child is built from it.
 * The module exposes the view as the presenter and the interactor's inner `UploadListener` as the
 * upload child's listener.
 */
package com.galbetix.driver.module.profile.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.documents.upload.UploadBuilder
import com.galbetix.driver.module.profile.documents.upload.UploadInteractor
import com.galbetix.driver.module.profile.documents.upload.UploadScreen
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope

class DocumentsBuilder(dependency: ParentComponent) : ViewBuilder<DocumentsView, DocumentsRouter, DocumentsBuilder.ParentComponent>(dependency) {

    /**
     * The view and interactor are created here and bound as instances, so the router, presenter
     * binding and listener all share this one view and interactor.
     */
    fun build(parentViewGroup: ViewGroup): DocumentsRouter {
        val view = createView(parentViewGroup)
        val interactor = DocumentsInteractor()
        val component = DaggerDocumentsBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.documentsRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DocumentsView? {
        // The safe cast yields null if the root of `rib_documents` is not a `DocumentsView`.
        return inflater.inflate(R.layout.rib_documents, parentViewGroup, false) as? DocumentsView
    }

    @Scope
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class DocumentsScope

    @Qualifier
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class DocumentsInternal

    interface ParentComponent {
        fun network(): DriverNetwork
        fun listener(): DocumentsInteractor.Listener
        fun backStack(): BackStack
        fun driverStream(): DriverStream
        fun mediaService(): MediaService
    }

    @DocumentsScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [DocumentsBuilder.Module::class])
    interface Component : InteractorBaseComponent<DocumentsInteractor>, BuilderComponent, UploadBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: DocumentsView): Builder

            @BindsInstance
            fun interactor(interactor: DocumentsInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): DocumentsBuilder.Component
        }
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(view: DocumentsView): DocumentsInteractor.DocumentsPresenter

        @Suppress("unused")
        @dagger.Module
        companion object {
            @Provides
            @DocumentsScope
            @JvmStatic
            internal fun router(
                component: DocumentsBuilder.Component,
                view: DocumentsView,
                interactor: DocumentsInteractor,
                backStack: BackStack
            ): DocumentsRouter {
                // The `UploadScreen` is created once per scoped router and reused for every upload
                // presentation.
                return DocumentsRouter(view, interactor, component, backStack, UploadScreen(UploadBuilder(component)))
            }

            @Provides
            @DocumentsScope
            @JvmStatic
            internal fun uploadListener(interactor: DocumentsInteractor): UploadInteractor.Listener {
                // The listener is an inner-class instance tied to this interactor, so upload
                // callbacks reach its router and driver stream.
                return interactor.UploadListener()
            }
        }
    }

    interface BuilderComponent {
        fun documentsRouter(): DocumentsRouter
    }
}
