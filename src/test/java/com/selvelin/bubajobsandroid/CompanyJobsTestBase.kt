package com.selvelin.bubajobsandroid

import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.KeyValue

/** The company jobs' tests. */
abstract class CompanyJobsTestBase : AppTest() {
    /** Every wizard step already answered, as a company that finished the wizard once. */
    protected val done: Company.() -> Unit = {
        employees = "De 1 a 10"; industry = arrayListOf(KeyValue("Comercio", true)); aboutMe = "Comida casera"
        phone = "1155550000"; phone_status = 3
        address = Address("Av. Corrientes 1234", "", "", false, GeoPoint(-34.6037, -58.3816), "CABA", "Buenos Aires", true)
    }
}
