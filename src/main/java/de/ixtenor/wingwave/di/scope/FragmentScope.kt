package de.ixtenor.wingwave.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * This scope is separate from ActivityScope so fragment-lived bindings get their own instances.
 */
@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
