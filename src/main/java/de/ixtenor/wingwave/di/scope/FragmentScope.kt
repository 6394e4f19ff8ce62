/*
 * Declares a javax.inject scope annotation, kept at runtime, for binding lifetimes.
 */
package de.ixtenor.wingwave.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
