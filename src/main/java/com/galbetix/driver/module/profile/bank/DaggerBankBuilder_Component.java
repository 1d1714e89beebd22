/*
 * Assembles the bank screen's dependency graph from a parent component, a BankInteractor and a
 * BankView, all passed through the nested Builder. The constructor wires every provider once in
 * initialize. After that, the router and both listeners are memoized so each is built at most once
 * per component, while backStack, driverStream and network are read from the parent on every call.
 * inject fills an interactor's presenter, listener and stream, and the view serves as the
 * presenter.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor;
import com.galbetix.driver.module.profile.edit.EditProfileInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankBuilder_Component implements BankBuilder.Component {
  /**
   * Kept after construction so the component methods and injectBankInteractor can reach parent
   * bindings.
   */
  private final BankBuilder.ParentComponent parentComponent;

  /**
   * Holds this component itself so the router factory can receive it as a dependency.
   */
  private Provider<BankBuilder.Component> componentProvider;

  private Provider<BankInteractor> interactorProvider;

  private Provider<BankView> viewProvider;

  private Provider<BackStack> backStackProvider;

  private Provider<BankInteractor.BankPresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<BankRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<ChangeBankInteractor.Listener> changeBankListener$app_4_6_0_721_releaseProvider;

  private Provider<EditProfileInteractor.Listener> editProfileListener$app_4_6_0_721_releaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that all three
   * arguments are non-null.
   */
  private DaggerBankBuilder_Component(BankBuilder.ParentComponent parentComponent,
      BankInteractor interactorArg, BankView viewArg) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorArg, viewArg);

  }

  public static BankBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BankBuilder.ParentComponent parentComponent,
      final BankInteractor interactorArg, final BankView viewArg) {
    // InstanceFactory returns the same view on every get, so the presenter and the router both use
    // the one view given to the builder.
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view doubles as the presenter
    this.presenter$app_4_6_0_721_releaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
    // Each provider is assigned before it is passed to a factory's create, because create stores
    // the reference held in the field at that moment; reordering these lines would leave a factory
    // holding null.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorArg);
    // Not memoized: every get asks the parent again, but because the router is cached, the
    // BackStack is read for it only when the router is first built.
    this.backStackProvider = new com_galbetix_driver_module_profile_bank_BankBuilder_ParentComponent_backStack(parentComponent);
    // DoubleCheck keeps the first router it builds, so bankRouter returns that same instance on
    // every later call.
    this.router$app_4_6_0_721_releaseProvider = DoubleCheck.provider(BankBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, viewProvider, interactorProvider, backStackProvider));
    // Both listeners are built from the interactor passed to the builder and are cached after the
    // first request.
    this.changeBankListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(BankBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
    this.editProfileListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(BankBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(BankInteractor interactor) {
    injectBankInteractor(interactor);
  }

  @Override
  public BankRouter bankRouter() {
    return router$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public BackStack backStack() {
    // Reads the parent directly instead of going through backStackProvider; both paths end at
    // parentComponent.backStack() with the same null check.
    return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ChangeBankInteractor.Listener changeBankListener() {
    return changeBankListener$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public DriverStream driverStream() {
    return Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DriverNetwork network() {
    return Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EditProfileInteractor.Listener editProfileListener() {
    return editProfileListener$app_4_6_0_721_releaseProvider.get();
  }

  /**
   * The listener written here comes from the parent's bankListener, not from the two listener
   * providers above, which are built from the interactor.
   */
  private BankInteractor injectBankInteractor(BankInteractor instance) {
    // Both presenter fields receive the memoized presenter, which wraps a fixed view, so they hold
    // the same object.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    BankInteractor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    BankInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.bankListener(), "Cannot return null from a non-@Nullable component method"));
    BankInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three required inputs; each setter rejects null at once with NullPointerException
   * and returns this so calls can be chained.
   */
  private static final class Builder implements BankBuilder.Component.Builder {
    private BankInteractor interactor;

    private BankView view;

    private BankBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(BankInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(BankView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(BankBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BankBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, checking the
      // parent first, then the interactor, then the view.
      Preconditions.checkBuilderRequirement(parentComponent, BankBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, BankInteractor.class);
      Preconditions.checkBuilderRequirement(view, BankView.class);
      return new DaggerBankBuilder_Component(parentComponent, interactor, view);
    }
  }

  /**
   * Adapts the parent's backStack method to a Provider so it can be handed to the router factory;
   * it stores no value between calls.
   */
  private static class com_galbetix_driver_module_profile_bank_BankBuilder_ParentComponent_backStack implements Provider<BackStack> {
    private final BankBuilder.ParentComponent parentComponent;

    com_galbetix_driver_module_profile_bank_BankBuilder_ParentComponent_backStack(
        BankBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
