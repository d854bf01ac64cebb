package com.selvelin.bubajobsandroid

import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.controllers.MetadataEmployeeController
import com.selvelin.bubajobsandroid.controllers.UserController
import org.junit.Before

/** The company jobs' tests: each starts as a new process would, without the app's singletons' listeners of earlier tests. */
abstract class CompanyJobsTestBase : AppTest() {
    @Before
    fun freshControllers() {
        for (controller in listOf(CompanyController, MetadataCompanyController, MetadataEmployeeController, UserController))
            (controller.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(controller) as MutableList<*>).clear()
        MetadataCompanyController.companyContacts.clear()
        MetadataEmployeeController.jobsInterest.clear()
    }
}
