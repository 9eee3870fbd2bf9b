/* Stand-in for the native library point: GiftRepo.key hands back the configured signing key. */
#include "signing_key.h"

JNIEXPORT jstring JNICALL Java_io_selnorio_iopay_repo_GiftRepo_key(JNIEnv *env, jobject self) {
    return configured_signing_key(env);
}
