/*
 * Holds a nullable Fragment class to navigate to, null until assigned.
 */
package app.navigation

import androidx.fragment.app.Fragment

/**
 * Fragment目标类，用于存储目标Fragment的Class
 */
open class FragmentTarget {
    var fragmentClass: Class<out Fragment>? = null

}
