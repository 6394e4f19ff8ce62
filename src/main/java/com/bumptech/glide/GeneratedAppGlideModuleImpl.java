package com.bumptech.glide;

import android.content.Context;

import de.ixtenor.wingwave.glide.WindwaveGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the @GlideModule WindwaveGlideModule: Glide looks
 * this class up by name at start and hands its options and components on to the app's module.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final WindwaveGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new WindwaveGlideModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
