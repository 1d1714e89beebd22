/*
 * Assembles the transfers screen by inflating TransfersView, creating a TransfersInteractor and
 * wiring both into a Dagger component whose other dependencies come from ParentComponent. The
 * component then yields the TransfersRouter. It also acts as the parent of the single-transfer
 * screen, so TransferBuilder draws its dependencies from here. Clicks that reach the child are
 * reported back to this screen's interactor through the TransferListener provided below.
 */
package com.galbetix.driver.module.profile.transfers

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbetix.driver.R
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.transfers.transfer.TransferBuilder
import com.galbetix.driver.module.profile.transfers.transfer.TransferInteractor
import com.galbetix.driver.module.profile.transfers.transfer.TransferScreen
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * build must be given the parent view group, because the view is inflated before the component
 * exists and is then bound into it.
 */
class TransfersBuilder(dependency: ParentComponent)
	: ViewBuilder<TransfersView, TransfersRouter, TransfersBuilder.ParentComponent>(dependency) {

	/**
	 * Builds a new [TransfersRouter].
	 *
	 * @param parentViewGroup parent view group that this router's view will be added to.
	 * @return a new [TransfersRouter].
	 */
	fun build(parentViewGroup: ViewGroup): TransfersRouter {
		// createView delegates to inflateView below for the actual inflation.
		val view = createView(parentViewGroup)
		// This single instance is bound into the component, so the router, the child listener and
		// the component's injections all share it.
		val interactor = TransfersInteractor()
		// The builder needs parentComponent, view and interactor all set before build is called.
		val component = DaggerTransfersBuilder_Component.builder()
			.parentComponent(dependency)
			.view(view)
			.interactor(interactor)
			.build()
		return component.transfersRouter()
	}

	override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TransfersView? {
		// The safe cast yields null when the layout's root is not a TransfersView.
		return inflater.inflate(R.layout.rib_transfers, parentViewGroup, false) as? TransfersView
	}

	interface ParentComponent {
		fun transfersListener(): TransfersInteractor.Listener
		fun network(): DriverNetwork
		fun backStack(): BackStack
	}

	@dagger.Module
	internal abstract class Module {

		/**
		 * Binding the view as the presenter means the interactor talks to the same TransfersView
		 * instance that the router holds.
		 */
		@TransfersScope
		@Binds
		internal abstract fun presenter(view: TransfersView): TransfersInteractor.TransfersPresenter

		@dagger.Module
		companion object {
			@TransfersScope
			@Provides
			@JvmStatic
			internal fun router(component: Component, view: TransfersView, interactor: TransfersInteractor, backStack: BackStack): TransfersRouter {
				// The component is passed to TransferBuilder as its ParentComponent, which
				// Component extends, so the child screen resolves its dependencies from this
				// scope.
				return TransfersRouter(view, interactor, component, backStack, TransferScreen(TransferBuilder(component)))
			}

			@TransfersScope
			@Provides
			@JvmStatic
			internal fun transferListener(interactor: TransfersInteractor): TransferInteractor.Listener {
				// TransferListener is an inner class of the interactor, so the child's callbacks
				// act on this exact interactor.
				return interactor.TransferListener()
			}
		}
	}

	@TransfersScope
	@dagger.Component(modules = arrayOf(Module::class), dependencies = arrayOf(ParentComponent::class))
	interface Component : InteractorBaseComponent<TransfersInteractor>, BuilderComponent, TransferBuilder.ParentComponent {

		@dagger.Component.Builder
		interface Builder {
			@BindsInstance
			fun interactor(interactor: TransfersInteractor): Component.Builder
			/**
			 * Unlike the other setters, this registers a component dependency rather than a bound
			 * instance, so only the methods of ParentComponent are exposed.
			 */
			fun parentComponent(component: ParentComponent): Component.Builder
			@BindsInstance
			fun view(view: TransfersView): Component.Builder

			fun build(): Component
		}
	}

	/**
	 * The component's router accessor is declared here and used by build.
	 */
	interface BuilderComponent {
		fun transfersRouter(): TransfersRouter
	}

	@Scope
	@Retention(AnnotationRetention.SOURCE)
	annotation class TransfersScope

	@Qualifier
	@Retention(AnnotationRetention.SOURCE)
	annotation class TransfersInternal
}
