/*
 * Implements Dagger's MembersInjector contract for AddAddressPlaceFragment, whose injectable
 * member is presenter2, and records javax.inject.Named in its qualifier metadata.
 */
package vn.belvelin.camera.ui.addCamera.addAddressPlace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAddressPlaceFragment_MembersInjector implements MembersInjector<AddAddressPlaceFragment> {

    @Override
    public void injectMembers(AddAddressPlaceFragment instance) {
        throw null;
    }
}
