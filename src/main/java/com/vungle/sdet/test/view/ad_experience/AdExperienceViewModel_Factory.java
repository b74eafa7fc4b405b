/*
 * Builds AdExperienceViewModel instances from two providers, one for AdsRepository and one for
 * VungleRepository. create wraps the providers in a factory; each get call asks both providers for
 * a value, ads first, and passes them to newInstance, which calls the constructor.
 */
package com.vungle.sdet.test.view.ad_experience;

import com.vungle.sdet.test.repository.advertisement.AdsRepository;
import com.vungle.sdet.test.repository.vungle.VungleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdExperienceViewModel_Factory implements Factory<AdExperienceViewModel> {
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<VungleRepository> vungleRepositoryProvider;

  public AdExperienceViewModel_Factory(Provider<AdsRepository> adsRepositoryProvider,
      Provider<VungleRepository> vungleRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.vungleRepositoryProvider = vungleRepositoryProvider;
  }

  @Override
  public AdExperienceViewModel get() {
    // Both providers are queried on every call, so whether repositories are shared between
    // ViewModels depends on the providers, not on this factory.
    return newInstance(adsRepositoryProvider.get(), vungleRepositoryProvider.get());
  }

  public static AdExperienceViewModel_Factory create(
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<VungleRepository> vungleRepositoryProvider) {
    return new AdExperienceViewModel_Factory(adsRepositoryProvider, vungleRepositoryProvider);
  }

  public static AdExperienceViewModel newInstance(AdsRepository adsRepository,
      VungleRepository vungleRepository) {
    return new AdExperienceViewModel(adsRepository, vungleRepository);
  }
}
