/*
 * Holds the support email addresses, exposed to Java as a static field.
 */
package app.consent

object SupportContacts {
    @JvmField
    val supportEmails: Array<String> = arrayOf("support@app.example")
}
