/*
 * Builds StartPageViewModel instances from providers of AdsRepository and VungleRepository. create
 * stores both providers; each get call obtains one value from each, ads first, and passes them to
 * newInstance, which invokes the constructor.
 */
package com.vungle.sdet.test.view.startpage;

import com.vungle.sdet.test.repository.advertisement.AdsRepository;
import com.vungle.sdet.test.repository.vungle.VungleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPageViewModel_Factory implements Factory<StartPageViewModel> {
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<VungleRepository> vungleRepositoryProvider;

  public StartPageViewModel_Factory(Provider<AdsRepository> adsRepositoryProvider,
      Provider<VungleRepository> vungleRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.vungleRepositoryProvider = vungleRepositoryProvider;
  }

  @Override
  public StartPageViewModel get() {
    // Providers are asked again on every call, so repository sharing across ViewModels is decided
    // by the providers, not here.
    return newInstance(adsRepositoryProvider.get(), vungleRepositoryProvider.get());
  }

  public static StartPageViewModel_Factory create(Provider<AdsRepository> adsRepositoryProvider,
      Provider<VungleRepository> vungleRepositoryProvider) {
    return new StartPageViewModel_Factory(adsRepositoryProvider, vungleRepositoryProvider);
  }

  public static StartPageViewModel newInstance(AdsRepository adsRepository,
      VungleRepository vungleRepository) {
    return new StartPageViewModel(adsRepository, vungleRepository);
  }
}
