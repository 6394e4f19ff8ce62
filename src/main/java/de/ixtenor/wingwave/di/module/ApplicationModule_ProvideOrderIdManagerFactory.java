/*
 * Supplies OrderIdManager objects by delegating to ApplicationModule.provideOrderIdManager, which
 * takes no inputs. get, provideInstance and the proxy method form a chain that ends in a null
 * check, and no result is kept, so each call asks the module again.
 */
package de.ixtenor.wingwave.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.OrderIdManager;

public final class ApplicationModule_ProvideOrderIdManagerFactory implements Factory<OrderIdManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOrderIdManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OrderIdManager get() {
    return provideInstance(module);
  }

  public static OrderIdManager provideInstance(ApplicationModule module) {
    return proxyProvideOrderIdManager(module);
  }

  public static ApplicationModule_ProvideOrderIdManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOrderIdManagerFactory(module);
  }

  public static OrderIdManager proxyProvideOrderIdManager(ApplicationModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideOrderIdManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
