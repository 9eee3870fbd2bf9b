package security

// Whether the app lock is set up: it is once a PIN is stored.
object LockState {
    fun isUnlocked(): Boolean = KeyStoreCrypto.hasPin()
    fun isLockEnabled(): Boolean = KeyStoreCrypto.hasPin()
    fun isLockScreenDataAccessStateSetTrue(): Boolean = KeyStoreCrypto.hasPin()
}
