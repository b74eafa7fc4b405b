/*
 * Builds PlacementsViewModel instances from a VungleRepository provider: create wraps the
 * provider, and get asks it for a repository on each call and hands it to newInstance, which calls
 * the constructor.
 */
package com.vungle.sdet.test.view.placement_list;

import com.vungle.sdet.test.repository.vungle.VungleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacementsViewModel_Factory implements Factory<PlacementsViewModel> {
  private final Provider<VungleRepository> vungleRepositoryProvider;

  public PlacementsViewModel_Factory(Provider<VungleRepository> vungleRepositoryProvider) {
    this.vungleRepositoryProvider = vungleRepositoryProvider;
  }

  @Override
  public PlacementsViewModel get() {
    return newInstance(vungleRepositoryProvider.get());
  }

  public static PlacementsViewModel_Factory create(
      Provider<VungleRepository> vungleRepositoryProvider) {
    return new PlacementsViewModel_Factory(vungleRepositoryProvider);
  }

  /**
   * Static, so code already holding a repository can build the ViewModel without going through a
   * provider.
   */
  public static PlacementsViewModel newInstance(VungleRepository vungleRepository) {
    return new PlacementsViewModel(vungleRepository);
  }
}
