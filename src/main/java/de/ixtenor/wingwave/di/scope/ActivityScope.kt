package de.ixtenor.wingwave.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Bindings marked with this scope share one instance per component carrying the same scope.
 */
@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
