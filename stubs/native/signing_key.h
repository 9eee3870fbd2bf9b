/* Stand-in part shared by the native libraries selnorio_secure and point: the request-signing key that the
 * run or test configures, in system property iopay.signing.key (PKCS#8, Base64). No key is held here. */
#include <jni.h>

static jstring configured_signing_key(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring name = (*env)->NewStringUTF(env, "iopay.signing.key");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name);
}
