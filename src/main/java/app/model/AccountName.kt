/*
 * Wraps an account name string in its own type.
 */
package app.model

class AccountName(val name: String)
