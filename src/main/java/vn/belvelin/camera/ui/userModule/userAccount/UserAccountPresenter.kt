/*
 * Reads the auth parcelable from the extras of the intent that launched the activity, and adds the
 * matching fragment into R.id.container according to its subtype. The five subtypes share one
 * pattern: look up the fragment by a tag equal to its simple class name, and if none of that type
 * is attached, add it in a fade-animated transaction. No state is kept between calls. A null
 * parcelable, or an unknown subtype, leaves the container unchanged.
 */
package vn.belvelin.camera.ui.userModule.userAccount

import android.os.Parcelable
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.auth.createProfileParcelable
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.presentation.entities.auth.AuthParcelable
import vn.belvelin.camera.ui.userModule.userAccount.account.AccountFragment
import vn.belvelin.camera.ui.userModule.userAccount.profile.ProfileFragment
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyFragment
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword.YourPasswordFragment
import vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone.YourPhoneNumberFragment
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class UserAccountPresenter : UserAccountContract.Presenter {

    override fun openAuthScreen(start: UserAccountContract.Action.OnStart) {
        val activity = start.activity
        val intent = activity.intent
        val extras = intent.extras

        // On Tiramisu and later the extra is read with the typed getParcelable; older releases use the deprecated
        // key lookup "BUNDLE VALUE OBJECT". Either branch yields null when the intent has no
        // extras.
        val authParcelable: Parcelable? = if (isAndroid13OrAbove())
            extras?.let { it.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? }
        else
            @Suppress("DEPRECATION")
            extras?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")

        // Only the five AuthParcelable subtypes below add a fragment; anything else, including
        // missing extras, falls to the empty else branch.
        when (authParcelable) {
            is AuthParcelable.OnPhoneNumber -> {
                // The simple class name is the fragment tag, so the lookup below can find a copy
                // that was added earlier, for example after a second onStart or a recreation.
                val tag = YourPhoneNumberFragment::class.java.simpleName
                // The instance is created before the duplicate check and is dropped when a copy is
                // already attached.
                val fragment = YourPhoneNumberFragment()
                // The check uses the type of the tagged fragment, not just its presence, so a
                // matching fragment is never stacked twice.
                if (activity.findFragmentByTag(tag) !is YourPhoneNumberFragment) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    // Lets the FragmentManager reorder or merge operations in this transaction
                    // with others pending at the same time.
                    transaction.setReorderingAllowed(true)
                    // The four animators fill the enter, exit, popEnter and popExit slots in that
                    // order.
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    // Uses add rather than replace, so earlier fragments in the container stay in
                    // place underneath. No back stack entry is recorded.
                    transaction.add(R.id.container, fragment, tag)
                    // commit() throws IllegalStateException once the activity state has been
                    // saved. Here the transaction is still applied, but it may be lost if the
                    // activity is restored from that saved state.
                    if (fragmentManager.isStateSaved)
                        transaction.commitAllowingStateLoss()
                    else
                        transaction.commit()
                }
            }

            is AuthParcelable.OnYourPassword -> {
                val tag = YourPasswordFragment::class.java.simpleName
                // Unlike the other branches, this fragment takes an argument built by
                // createProfileParcelable(3) through its newInstance factory.
                val fragment = YourPasswordFragment.newInstance(createProfileParcelable(3))
                if (activity.findFragmentByTag(tag) !is YourPasswordFragment) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    transaction.add(R.id.container, fragment, tag)
                    if (fragmentManager.isStateSaved)
                        transaction.commitAllowingStateLoss()
                    else
                        transaction.commit()
                }
            }

            is AuthParcelable.OnProfile -> {
                // Same tag, duplicate-check and fade-in add pattern as the phone number branch,
                // here for the profile screen.
                val tag = ProfileFragment::class.java.simpleName
                val fragment = ProfileFragment()
                if (activity.findFragmentByTag(tag) !is ProfileFragment) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    transaction.add(R.id.container, fragment, tag)
                    if (fragmentManager.isStateSaved)
                        transaction.commitAllowingStateLoss()
                    else
                        transaction.commit()
                }
            }

            is AuthParcelable.OnRenameCompany -> {
                // Same pattern again, keyed on the RenameCompanyFragment simple name.
                val tag = RenameCompanyFragment::class.java.simpleName
                val fragment = RenameCompanyFragment()
                if (activity.findFragmentByTag(tag) !is RenameCompanyFragment) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    transaction.add(R.id.container, fragment, tag)
                    if (fragmentManager.isStateSaved)
                        transaction.commitAllowingStateLoss()
                    else
                        transaction.commit()
                }
            }

            is AuthParcelable.OnAccount -> {
                // Same pattern, adding AccountFragment, which builds the account settings list.
                val tag = AccountFragment::class.java.simpleName
                val fragment = AccountFragment()
                if (activity.findFragmentByTag(tag) !is AccountFragment) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    transaction.add(R.id.container, fragment, tag)
                    if (fragmentManager.isStateSaved)
                        transaction.commitAllowingStateLoss()
                    else
                        transaction.commit()
                }
            }

            else -> Unit
        }
    }
}
