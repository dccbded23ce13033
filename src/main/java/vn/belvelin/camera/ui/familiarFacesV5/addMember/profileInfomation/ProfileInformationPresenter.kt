/*
 * Turns view actions into rendered states for a profile form. An OnExtra action stores the
 * incoming profile parcel, which the validation, save and back actions then read. Validation and
 * save both walk the list of InputProfile entries by type, copying each field into a fresh profile
 * or into local variables. Validation renders whether the form is valid, save renders a result
 * extra for navigation, and back renders the stored stranger-info flag. Every action other than
 * OnExtra returns without rendering until a parcel has arrived.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation

import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.InputProfile
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.isNumberStartWithZero
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

class ProfileInformationPresenter(
    private val view: ProfileInformationContract.View,
    disposableProvider: AppDisposableProvider
) : ProfileInformationContract.Presenter {

    /**
     * Set only by an OnExtra carrying an OnProfileInformation parcel, and replaced by any later
     * one. Reading it before then would throw, which is why the other actions first check
     * isInitialized.
     */
    private lateinit var pf: FamiliarFaceParcelable.OnProfileInformation
    private val disposableProvider: DisposableProvider = disposableProvider

    override fun dispatch(action: ProfileInformationContract.Action) {
        when (action) {
            is ProfileInformationContract.Action.OnExtra -> {
                // Parcels of any other type are ignored, leaving pf unset or unchanged.
                if (action.parcelable is FamiliarFaceParcelable.OnProfileInformation) {
                    pf = action.parcelable
                    view.render(ProfileInformationContract.State.OnUpdateDataProfile(pf))
                }
            }

            is ProfileInformationContract.Action.OnValidInput -> {
                // if OnValidInput run before input data
                if (::pf.isInitialized.not()) return
                // Stays false unless every checked input is error-free and the checks below pass,
                // so the rendered result defaults to not valid.
                var isValid = false
                // True when no input reports an error. Only name, phone, email and address entries
                // are checked, so other entry types never block validation.
                val invalidInput = action.ips.find { input ->
                    when (input) {
                        is InputProfile.InputName -> input.hasError
                        is InputProfile.InputPhoneNumber -> input.hasError
                        is InputProfile.InputEmail -> input.hasError
                        is InputProfile.InputAddress -> input.hasError
                        else -> {
                            false
                        }
                    }
                } == null
                if (invalidInput) {
                    run {
                        val tmpPf = FamiliarFaceParcelable.OnProfileInformation()
                        // If the list holds several entries of one type, the last one wins, since
                        // each assignment overwrites the previous value.
                        action.ips.forEach { input ->
                            when (input) {
                                is InputProfile.InputName -> {
                                    tmpPf.name = input.text
                                }

                                is InputProfile.InputRelationship -> {
                                    tmpPf.relationship = input.selectedRelationshipId
                                }

                                is InputProfile.InputDateOfBirth -> {
                                    tmpPf.dateOfBirth = input.dateOfBirth
                                }

                                is InputProfile.InputPhoneNumber -> {
                                    tmpPf.phone = input.number
                                }

                                is InputProfile.InputEmail -> {
                                    tmpPf.email = input.email
                                }

                                is InputProfile.InputAddress -> {
                                    tmpPf.address = input.address
                                }

                                else -> {
                                }
                            }
                        }

                        // With isAdded set, the form is valid once the name is non-empty and a
                        // relationship other than 0 is chosen, whether or not anything changed.
                        if (pf.isAdded) {
                            isValid = tmpPf.name.isEmpty().not()
                                    && tmpPf.relationship != 0
                        } else {
                            // Otherwise the form must differ from the stored profile in at least
                            // one field. An unchanged form renders false even when it is complete.
                            if (tmpPf.name == pf.name
                                && tmpPf.relationship == pf.relationship
                                && tmpPf.dateOfBirth == pf.dateOfBirth
                                && when {
                                    // When isNumberStartWithZero holds for the stored phone, its
                                    // first character is dropped before comparing, so a stored
                                    // "0912" matches an entered "912".
                                    isNumberStartWithZero(pf.phone) -> pf.phone?.substring(1)
                                    else -> pf.phone
                                } == tmpPf.phone
                                && tmpPf.email == pf.email
                                && tmpPf.address == pf.address
                            ) {
                                isValid = false
                            } else {
                                // A changed form still needs a non-empty name and a nonzero
                                // relationship.
                                isValid = tmpPf.relationship != 0
                                        && tmpPf.name.isEmpty().not()
                            }
                        }
                    }
                }
                view.render(ProfileInformationContract.State.OnUpdateValidate(isValid))
            }

            is ProfileInformationContract.Action.OnClickButtonSave -> {
                if (::pf.isInitialized.not()) return
                // Builds the result extra from the cleaned fields plus the id, images and flags
                // carried over from pf, then renders it as a navigation state.
                fun passData(
                    name: String,
                    relationshipId: Int,
                    dob: Long?,
                    phone: String?,
                    email: String?,
                    address: String?
                ) {
                    // Absent values become defaults here: a null date becomes 0L, and a null
                    // phone, email or address becomes an empty string.
                    val rs = FamiliarFaceResultExtra.OnProfileInformationResultExtra(
                        pf.strangerId,
                        name,
                        relationshipId,
                        dob ?: 0L,
                        phone.orEmpty(),
                        email.orEmpty(),
                        address.orEmpty(),
                        pf.imageLeft,
                        pf.imageMid,
                        pf.imageRight,
                        pf.isAdded,
                        pf.hasPassedStrangerInfo
                    )
                    view.render(ProfileInformationContract.State.OnNavigationHandleProfile(rs))
                }

                var name = ""
                var dob: Long? = null
                var relationshipId = 0
                var phone: String? = null
                var email: String? = null
                var address: String? = null
                // Text fields are trimmed and blanks turned into null. For example, a phone of "
                // " trims to "", becomes null, and reaches the result as "". The name is trimmed
                // but kept even when empty, and a repeated entry type overwrites the earlier
                // value.
                action.profile.forEach {
                    when (it) {
                        is InputProfile.InputName -> {
                            name = it.text.trim()
                        }

                        is InputProfile.InputRelationship -> {
                            relationshipId = it.selectedRelationshipId
                        }

                        is InputProfile.InputDateOfBirth -> {
                            dob = when {
                                // A date of 0 or below counts as unset and becomes null, which
                                // passData turns back into 0L.
                                it.dateOfBirth > 0 -> it.dateOfBirth
                                else -> null
                            }
                        }

                        is InputProfile.InputPhoneNumber -> {
                            phone = it.number.trim().let { number ->
                                when {
                                    number.isEmpty() -> null
                                    else -> number
                                }
                            }
                        }

                        is InputProfile.InputEmail -> {
                            email = it.email.trim().let { em ->
                                when {
                                    em.isEmpty() -> null
                                    else -> em
                                }
                            }
                        }

                        is InputProfile.InputAddress -> {
                            address = it.address.trim().let { ad ->
                                when {
                                    ad.isEmpty() -> null
                                    else -> ad
                                }
                            }
                        }

                        else -> {}
                    }
                }
                passData(
                    name = name,
                    relationshipId = relationshipId,
                    dob = dob,
                    phone = phone,
                    email = email,
                    address = address
                )
            }

            is ProfileInformationContract.Action.OnBackPressedHandler -> {
                // Without a stored parcel no state is rendered for the back press.
                when {
                    ::pf.isInitialized.not() -> return
                    else -> view.render(
                        ProfileInformationContract.State.OnUpdateBackPressed(pf.hasPassedStrangerInfo)
                    )
                }
            }
        }
    }
}
