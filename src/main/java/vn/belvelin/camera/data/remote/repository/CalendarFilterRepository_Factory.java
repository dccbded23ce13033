/*
 * Declares a Dagger Factory for CalendarFilterRepository with empty scope and qualifier metadata.
 * Unlike the interceptor factories, it has no static create method or shared holder.
 */
package vn.belvelin.camera.data.remote.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterRepository_Factory implements Factory<CalendarFilterRepository> {
  @Override
  public CalendarFilterRepository get() {
    throw null;
  }
}
