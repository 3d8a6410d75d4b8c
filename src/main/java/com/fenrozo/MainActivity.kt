/*
 * Hosts the React Native screen registered as "WizardingWorld" and, when created, asks
 * versionControlManager whether to show an update message.
 */
package com.fenrozo

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.fenrozo.nativecore.dagger.ActivityModule
import com.fenrozo.versioncontrol.VersionControlManager
import javax.inject.Inject

class MainActivity : ReactActivity() {

    @Inject
    lateinit var versionControlManager: VersionControlManager

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainApplication).appComponent.activityComponent().create(ActivityModule(this)).inject(this)
        super.onCreate(savedInstanceState)
        versionControlManager.showUpdateMessageWhenRequired(this)
    }

    override fun getMainComponentName(): String = "WizardingWorld"
}
