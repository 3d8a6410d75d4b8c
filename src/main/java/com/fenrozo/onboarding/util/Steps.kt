/*
 * RegisterActivity starts the flow here, and the step fragments move forward with showStep.
 */
package com.fenrozo.onboarding.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenrozo.onboarding.BarViewPageIndicator
import com.renvotra.goog.wizardingworld.onboarding.R

// A flow of steps: fragments in R.id.fragment_container, the back stack counted on the page indicator.
fun FragmentActivity.startSteps(indicator: BarViewPageIndicator, count: Int, first: Fragment?) {
    indicator.pageCount = count
    supportFragmentManager.addOnBackStackChangedListener {
        // The first fragment is not on the back stack, so it is page 0; after two showStep calls
        // the depth is 2, and so is the page.
        indicator.currentPage = supportFragmentManager.backStackEntryCount
    }
    first?.let { supportFragmentManager.beginTransaction().add(R.id.fragment_container, it).commit() }
}

fun FragmentActivity.showStep(fragment: Fragment) {
    // Using replace with addToBackStack lets a back press restore the previous step and move the
    // page back.
    supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .addToBackStack(null)
        .commit()
}
