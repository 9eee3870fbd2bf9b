/* Stand-in for the native library selnorio_secure: SecureKeys.getPrivateKey hands back the configured signing key. */
#include "signing_key.h"

JNIEXPORT jstring JNICALL Java_io_selnorio_iopay_SecureKeys_getPrivateKey(JNIEnv *env, jobject self) {
    return configured_signing_key(env);
}
